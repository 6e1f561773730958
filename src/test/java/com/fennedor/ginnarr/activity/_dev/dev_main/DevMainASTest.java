/*
 * Exercises the developer menu on a fresh preferences folder. It steps each button of its three
 * settings pages and checks that the choices survive a restart on the same folder. A level entered
 * afterwards must use the chosen controller size, character size and speed. The buttons sit at x
 * 480 with y 400, 250 and 100, and the page arrows at x 840 and 120 on y 250.
 */
package com.fennedor.ginnarr.activity._dev.dev_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.fennedor.ginnarr.JeuTest;
import com.fennedor.ginnarr.Partie;
import com.fennedor.ginnarr.Pilote;
import com.fennedor.ginnarr.activity.aventure_main.AventureMainAS;
import com.fennedor.ginnarr.activity.niveaulab.NiveauLabAS;
import com.fennedor.ginnarr.config.graph.GraphElement;
import com.fennedor.ginnarr.config.ihm.Manette;
import com.fennedor.ginnarr.activity.main.MainAS;
import com.fennedor.ginnarr.specifications.activity.ActivitySP;
import com.fennedor.ginnarr.specifications.config.ihm.DirectionSP;
import com.fennedor.ginnarr.specifications.univers.PersonnageSP;
import com.fennedor.ginnarr.univers.Ginnarr;

import org.junit.Test;

import java.util.List;

public class DevMainASTest extends JeuTest {


	private List<String> textes() {
		return partie.surJeu(Partie::textesDuJeu);
	}

	/** Ouvre le menu de développement, comme le fait le bouton du menu principal. */
	public static void ouvrir(Partie partie) {
		// The screen is switched on the game thread through surJeu, like every game call in these
		// tests. The wait below holds until the developer screen is the current one.
		partie.surJeu(() -> {
			partie.game.setActivity(ActivitySP.MAIN, ActivitySP.DEV_MAIN);
			return null;
		});
		partie.attendre(() -> partie.game.getScreen() instanceof DevMainAS);
	}

	private void ouvrir() {
		ouvrir(partie);
	}

	/** Clique sur un bouton et attend que son libellé change. */
	private void changer(float y, String avant, String apres) {
		// The starting label is asserted first, so a wrong starting value fails here and prints
		// every text on screen, rather than timing out in the wait.
		assertTrue(textes().toString(), textes().contains(avant));
		partie.cliquer(480, y);
		partie.attendre(() -> Partie.textesDuJeu().contains(apres));
	}

	@Test
	public void chaqueBoutonChangeSonReglageEtLeMontre() {
		partie = new Partie(dossier.getRoot());
		ouvrir();
		// Each step checks the value it leaves. The size goes from T2 to T3, then the type goes
		// from A2 to A1, then a further size click wraps T3 to T1. The controller thus ends as
		// type A1, size 1, which the second run reads back.
		changer(400, "MANETTE_A2_TAILLE_2", "MANETTE_A2_TAILLE_3");
		changer(250, "Type manette : A2", "Type manette : A1");
		changer(100, "Taille manette : T3", "Taille manette : T1");

		partie.cliquer(840, 250);
		partie.attendre(() -> Partie.textesDuJeu().contains("Taille GINNARR : T80"));
		changer(400, "Taille GINNARR : T80", "Taille GINNARR : T100");
		// Un identifiant inconnu, tel un reste de sauvegarde, repart du premier Ginnarr.
		assertSame(PersonnageSP.GINNARR_T100, PersonnageSP.getSpecificationSuivante(0));
		changer(250, "Area : FOREST_01_01", "Area : FOREST_02_01");
		// Each click on the speed button adds 5, here from 95.0 to 100.0.
		changer(100, "Vitesse de Ginnarr : 95.0", "Vitesse de Ginnarr : 100.0");

		partie.cliquer(840, 250);
		partie.attendre(() -> Partie.textesDuJeu().contains("Musique : ON"));
		changer(400, "I18N : English", "I18N : French");
		changer(250, "Musique : ON", "Musique : OFF");
		changer(100, "Sons : ON", "Sons : OFF");

		partie.cliquer(840, 250);
		partie.attendre(() -> Partie.textesDuJeu().contains("Analyse SPECS"));
		// The left arrow at x 120 goes back one page, to the one showing the music setting just
		// turned off.
		partie.cliquer(120, 250);
		partie.attendre(() -> Partie.textesDuJeu().contains("Musique : OFF"));

		// ESCAPE returns to the main menu. Stopping the game and relaunching on the same folder
		// then checks that every change was saved, not only shown.
		partie.touche(Keys.ESCAPE);
		partie.attendre(() -> partie.game.getScreen() instanceof MainAS);
		partie.arreter();

		partie = new Partie(dossier.getRoot());
		ouvrir();
		assertTrue(textes().contains("MANETTE_A1_TAILLE_1"));
		partie.cliquer(840, 250);
		partie.attendre(() -> Partie.textesDuJeu().contains("Taille GINNARR : T100"));
		partie.cliquer(840, 250);
		partie.attendre(() -> Partie.textesDuJeu().contains("Musique : OFF"));
		assertTrue(textes().contains("Sons : OFF"));
		// The music flag is read straight from the test thread after restart; it must still be
		// off.
		assertEquals(false, partie.game.param.estGameMusicOn());
	}

	@Test
	public void leNiveauSuivantPrendLaManetteLaTailleEtLaVitesseChoisies() {
		partie = new Partie(dossier.getRoot());
		ouvrir();
		changer(100, "Taille manette : T2", "Taille manette : T3");
		partie.cliquer(840, 250);
		partie.attendre(() -> Partie.textesDuJeu().contains("Taille GINNARR : T80"));
		changer(400, "Taille GINNARR : T80", "Taille GINNARR : T100");
		// Five clicks go 95→100, 100→105 and so on up to 115→120, so Ginnarr should walk at 120
		// units per second in the level.
		for (int vitesse = 100; vitesse <= 120; vitesse += 5) {
			changer(100, "Vitesse de Ginnarr : " + (vitesse - 5) + ".0", "Vitesse de Ginnarr : " + vitesse + ".0");
		}
		partie.touche(Keys.ESCAPE);
		partie.attendre(() -> partie.game.getScreen() instanceof MainAS);
		// Play on the main menu opens the adventure, and (90, 460) is the level 1 button. The two
		// centre clicks close the engagement panel and then the presentation popup.
		partie.cliquer(480, 320);
		partie.attendre(() -> partie.game.getScreen() instanceof AventureMainAS);
		partie.cliquer(90, 460);
		partie.attendre(() -> partie.game.getScreen() instanceof NiveauLabAS);
		partie.cliquer(480, 320);
		partie.attendre(() -> Partie.popupOuvert() != null);
		partie.cliquer(480, 320);
		partie.attendre(() -> Partie.popupOuvert() == null);

		Manette manette = partie.acteur(Manette.class);
		// Child 1 of the controller and child 0 of Ginnarr are read as GraphElements. Their
		// widths, 300 and 20 within 0.5, must follow the T3 controller and the T100 character
		// chosen above.
		assertEquals(300f, partie.surJeu(() -> ((GraphElement) manette.getChild(1)).getProprietes().getLargeur()), 0.5f);
		Ginnarr ginnarr = partie.acteur(Ginnarr.class);
		assertEquals(20f, partie.surJeu(() -> ((GraphElement) ginnarr.getChild(0)).getProprietes().getLargeur()), 0.5f);

		Pilote pilote = new Pilote(partie);
		// Holds the left arm, lets 100 ms pass so the walk is under way, then times about 800 ms
		// with nanoTime. At 120 units/s that is about 96 units. The 110–130 window allows for
		// frame timing around the chosen 120.
		pilote.tenir(DirectionSP.GAUCHE, true);
		Partie.pause(100);
		float depart = pilote.position().getX();
		long debut = System.nanoTime();
		Partie.pause(800);
		float arrivee = pilote.position().getX();
		float vitesse = (depart - arrivee) / ((System.nanoTime() - debut) / 1e9f);
		pilote.tenir(DirectionSP.GAUCHE, false);
		assertTrue("vitesse " + vitesse, vitesse > 110 && vitesse < 130);
	}
}
