/*
 * Exercises Aventure for FOREST_MAZE through a single Partie that lives for the whole class and is
 * built over a temporary folder. Every Aventure call is wrapped in a Callable handed to
 * partie.surJeu, and the test reads the value that call returns. Before each use, nouvelle()
 * empties and flushes the adventure's preferences, so each test begins without a save. The tests
 * cover star counts from time and treasures, best time and treasure counts that only improve,
 * progression that never goes back, and treasure reset on level entry. They also check that reset
 * clears the save and that a save reads back unchanged.
 */
package com.fennedor.ginnarr.univers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.fennedor.ginnarr.Partie;
import com.fennedor.ginnarr.specifications.univers.AreaSP;
import com.fennedor.ginnarr.specifications.univers.AventureSP;
import com.fennedor.ginnarr.specifications.univers.NiveauSP;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.util.concurrent.Callable;

/**
 * Les règles de progression, de meilleur temps et d'étoiles d'une aventure, et leur sauvegarde.
 */
public class AventureTest {

	/**
	 * As a class rule, the folder is created before demarrer runs and deleted after arreter, so
	 * the Partie can use it throughout.
	 */
	@ClassRule
	public static TemporaryFolder dossier = new TemporaryFolder();

	/**
	 * Shared by every test and created once, so tests rely on nouvelle() to isolate their saved
	 * state rather than on a new Partie.
	 */
	private static Partie partie;

	@BeforeClass
	public static void demarrer() {
		partie = new Partie(dossier.getRoot());
	}

	@AfterClass
	public static void arreter() {
		partie.arreter();
	}

	private static <T> T surJeu(Callable<T> action) {
		return partie.surJeu(action);
	}

	/** Une aventure sans sauvegarde. */
	private static Aventure nouvelle() {
		return surJeu(() -> {
			// The preferences name is the fixed prefix plus the adventure id. Flushing after clear
			// writes the empty state before the new Aventure is built.
			Preferences sauvegarde = Gdx.app.getPreferences("ginnarr_01_Aventure" + AventureSP.FOREST_MAZE.getId() + ".data");
			sauvegarde.clear();
			sauvegarde.flush();
			return new Aventure(AventureSP.FOREST_MAZE);
		});
	}

	/**
	 * Evaluating a result and reading the stars happen in one Callable, so the count returned
	 * reflects that evaluation.
	 */
	private static int etoiles(Aventure aventure, NiveauSP niveau, float temps, int tresors) {
		return surJeu(() -> {
			aventure.evaluerProgression(niveau, temps, tresors);
			return aventure.getNbEtoiles(niveau);
		});
	}

	@Test
	public void lesEtoilesVontDuTempsEtDesTresorsAuxTroisEtNeBaissentPas() {
		NiveauSP niveau = NiveauSP.FOREST_MAZE_N2;
		Aventure aventure = nouvelle();
		// The expected counts depend on FOREST_MAZE_N2's reference data. (100,0) gives 0, adding a
		// treasure gives 1, a better time gives 2 and three treasures at 80 give 3. A later poor
		// run (200,0) still reads 3, so stars never drop.
		assertEquals(0, etoiles(aventure, niveau, 100, 0));
		assertEquals(1, etoiles(aventure, niveau, 100, 1));
		assertEquals(2, etoiles(aventure, niveau, 90, 1));
		assertEquals(3, etoiles(aventure, niveau, 80, 3));
		assertEquals(3, etoiles(aventure, niveau, 200, 0));

		aventure = nouvelle();
		// On fresh adventures, a good time alone (60) earns one star and three treasures at time
		// 100 earn two, so each factor contributes on its own.
		assertEquals(1, etoiles(aventure, niveau, 60, 0));
		aventure = nouvelle();
		assertEquals(2, etoiles(aventure, niveau, 100, 3));
	}

	@Test
	public void leMeilleurTempsEtLesTresorsNeFontQueSAmeliorer() {
		NiveauSP niveau = NiveauSP.FOREST_MAZE_N4;
		Aventure aventure = nouvelle();
		// With no result yet, the best time equals the level's reference time. A slower 200 leaves
		// it unchanged, yet its three treasures are still recorded. The run at 120 then replaces
		// the time.
		assertEquals(niveau.getTempsRef(), surJeu(() -> aventure.getMeilleurTemps(niveau)), 0f);
		etoiles(aventure, niveau, 200, 3);
		assertEquals(niveau.getTempsRef(), surJeu(() -> aventure.getMeilleurTemps(niveau)), 0f);
		etoiles(aventure, niveau, 120, 1);
		assertEquals(120f, surJeu(() -> aventure.getMeilleurTemps(niveau)), 0f);
		assertEquals(3, (int) surJeu(() -> aventure.getNbTresorsDecouverts(niveau)));
		etoiles(aventure, niveau, 130, 4);
		// At 130 the time is worse and 120 is kept, while 4 treasures beat 3. The two records are
		// updated independently.
		assertEquals(120f, surJeu(() -> aventure.getMeilleurTemps(niveau)), 0f);
		assertEquals(4, (int) surJeu(() -> aventure.getNbTresorsDecouverts(niveau)));
	}

	@Test
	public void laProgressionAvanceSansReculerJusquALAventureAccomplie() {
		Aventure aventure = nouvelle();
		assertEquals(0, (int) surJeu(aventure::getNiveauProgression));
		etoiles(aventure, NiveauSP.FOREST_MAZE_N3, 500, 0);
		// Evaluating level 3 sets progression to 3 directly. The later level 1 result leaves it at
		// 3, and the adventure is not accomplished.
		assertEquals(3, (int) surJeu(aventure::getNiveauProgression));
		etoiles(aventure, NiveauSP.FOREST_MAZE_N1, 10, 2);
		assertEquals(3, (int) surJeu(aventure::getNiveauProgression));
		assertFalse(surJeu(aventure::estAccomplie));

		surJeu(() -> {
			aventure.setNiveauInstance(NiveauSP.FOREST_MAZE_N10);
			return null;
		});
		// Once the current level is N10, estNiveauFinal holds, and evaluating that level marks the
		// adventure accomplished.
		assertTrue(surJeu(aventure::estNiveauFinal));
		etoiles(aventure, NiveauSP.FOREST_MAZE_N10, 900, 0);
		assertTrue(surJeu(aventure::estAccomplie));

		// Remise à zéro : la progression repart de rien, en mémoire comme dans la sauvegarde.
		surJeu(() -> {
			aventure.sauverData();
			aventure.resetData();
			return null;
		});
		assertEquals(0, (int) surJeu(aventure::getNiveauProgression));
		assertEquals(0, (int) surJeu(() -> new Aventure(AventureSP.FOREST_MAZE).getNiveauProgression()));
	}

	@Test
	public void lesTresorsSontPropresAChaqueAreaEtRemisAZeroAvecLeNiveau() {
		Aventure aventure = nouvelle();
		surJeu(() -> {
			aventure.setNiveauInstance(NiveauSP.FOREST_MAZE_N2);
			aventure.addTresors(AreaSP.FOREST_02_01, 4200);
			// The same treasure id added twice in one area counts once. Membership is keyed by
			// area, so FOREST_02_02 does not contain id 4200.
			aventure.addTresors(AreaSP.FOREST_02_01, 4200);
			return null;
		});
		assertEquals(1, (int) surJeu(aventure::getNbTresorsDecouverts));
		assertTrue(surJeu(() -> aventure.containsTresor(AreaSP.FOREST_02_01, 4200)));
		assertFalse(surJeu(() -> aventure.containsTresor(AreaSP.FOREST_02_02, 4200)));
		surJeu(() -> {
			aventure.setNiveauInstance(NiveauSP.FOREST_MAZE_N2);
			return null;
		});
		// Entering the level again clears the found treasures. It also puts the adventure in
		// FOREST_02_01 at the level's threshold access number.
		assertEquals(0, (int) surJeu(aventure::getNbTresorsDecouverts));
		assertSame(AreaSP.FOREST_02_01, surJeu(aventure::getAreaSP));
		assertEquals(NiveauSP.FOREST_MAZE_N2.getNumeroAccesSeuil(), (int) surJeu(aventure::getNumeroAccesArea));
	}

	@Test
	public void uneAventureSauveeEstRelueTelleQuelle() {
		Aventure aventure = nouvelle();
		surJeu(() -> {
			aventure.setNiveauInstance(NiveauSP.FOREST_MAZE_N5);
			aventure.evaluerProgression(NiveauSP.FOREST_MAZE_N4, 100, 4);
			aventure.evaluerProgression(NiveauSP.FOREST_MAZE_N2, 70, 1);
			// The zone is set to FOREST_05_03 using access link 2 of FOREST_05_01. The reload
			// expects access number 4 from this link.
			aventure.setNouvelleZone(AreaSP.FOREST_05_03, AreaSP.FOREST_05_01.getAreaAccesSP(2));
			aventure.sauverData();
			return null;
		});
		Aventure relue = surJeu(() -> new Aventure(AventureSP.FOREST_MAZE));
		// Progression is 4, the highest evaluated level, because the later N2 result does not
		// lower it. The stars (3 and 2), best time and treasures are read back per level.
		assertEquals(4, (int) surJeu(relue::getNiveauProgression));
		assertSame(NiveauSP.FOREST_MAZE_N5, surJeu(relue::getNiveau));
		assertSame(AreaSP.FOREST_05_03, surJeu(relue::getAreaSP));
		assertEquals(4, (int) surJeu(relue::getNumeroAccesArea));
		assertEquals(3, (int) surJeu(() -> relue.getNbEtoiles(NiveauSP.FOREST_MAZE_N4)));
		assertEquals(2, (int) surJeu(() -> relue.getNbEtoiles(NiveauSP.FOREST_MAZE_N2)));
		assertEquals(70f, surJeu(() -> relue.getMeilleurTemps(NiveauSP.FOREST_MAZE_N2)), 0f);
		assertEquals(4, (int) surJeu(() -> relue.getNbTresorsDecouverts(NiveauSP.FOREST_MAZE_N4)));
	}
}
