/*
 * Plays the labyrinth levels end to end on a fresh preferences folder per test. It moves Ginnarr
 * with real mouse presses on the controller and with the Pilote, opens a treasure only from its
 * open side, and crosses linked accesses between areas. It also reaches the level exit and saves
 * progress, pauses and restarts with ESCAPE, and finishes the last level. demarrer can mark
 * earlier levels as passed. entrerNiveau opens a level and dismisses its engagement panel, plus
 * the presentation popup for level 1. Coordinates are game coordinates, y upward.
 */
package com.fennedor.ginnarr.activity.niveaulab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Graphics;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.fennedor.ginnarr.JeuTest;
import com.fennedor.ginnarr.Partie;
import com.fennedor.ginnarr.Pilote;
import com.fennedor.ginnarr.activity.aventure_main.AventureFinalAS;
import com.fennedor.ginnarr.activity.aventure_main.AventureMainAS;
import com.fennedor.ginnarr.activity.niveaulab.panneau.EngagementPanneau;
import com.fennedor.ginnarr.activity.niveaulab.panneau.InfoPanneau;
import com.fennedor.ginnarr.activity.niveaulab.panneau.SortiePanneau;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.graph.GraphBounds;
import com.fennedor.ginnarr.specifications.config.ihm.DirectionSP;
import com.fennedor.ginnarr.specifications.config.popup.PopupStageSP;
import com.fennedor.ginnarr.specifications.univers.AreaLinkSP;
import com.fennedor.ginnarr.specifications.univers.AreaSP;
import com.fennedor.ginnarr.specifications.univers.BlocElementSP;
import com.fennedor.ginnarr.specifications.univers.BlocElementStatutSP;
import com.fennedor.ginnarr.specifications.univers.NiveauSP;

import org.junit.Test;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NiveauLabASTest extends JeuTest {

	/** Balises des boutons de niveau sur la toile de l'aventure. */
	private static final float[][] BOUTONS = { {}, {90, 460}, {210, 320}, {476, 198}, {202, 111}, {440, 408},
			{639, 409}, {808, 507}, {858, 322}, {670, 230}, {790, 90} };
	/**
	 * Colours compared with Partie.proche, which allows 0.05 per channel. They stand for an active
	 * level button, a passed level, and a chest first opened and then emptied.
	 */
	private static final Color ACTIF = Color.valueOf("e08020");
	private static final Color VALIDE = Color.valueOf("30a030");
	private static final Color COFFRE_OUVERT = Color.valueOf("ffd700");
	private static final Color COFFRE_VIDE = Color.valueOf("404890");

	/**
	 * Bound to one Partie, so demarrer builds a new one each time it launches the game, including
	 * after a restart.
	 */
	private Pilote pilote;

	/** Lance le jeu, les niveaux avant numNiveau déjà réussis, et ouvre le menu des niveaux. */
	private void demarrer(int numNiveau) {
		partie = new Partie(dossier.getRoot());
		pilote = new Pilote(partie);
		// Level 1 keeps the fresh save's progression. For higher levels the progression is set to
		// specification 99 + numNiveau, so level 3 passes id 102. This happens before the first
		// click so the menu is built with it.
		if (numNiveau > 1) {
			partie.surJeu(() -> {
				partie.game.aventureCourante.setNiveauProgression(NiveauSP.getSpecification(99 + numNiveau));
				return null;
			});
		}
		partie.cliquer(480, 320);
		partie.attendre(() -> partie.game.getScreen() instanceof AventureMainAS);
	}

	private void ouvrirNiveau(int numNiveau) {
		// BOUTONS is indexed by level number. Its entry 0 is empty, so BOUTONS[1] holds the level
		// 1 button.
		partie.cliquer(BOUTONS[numNiveau][0], BOUTONS[numNiveau][1]);
		// Waiting on both the level screen and its engagement panel makes sure the centre click
		// that follows hits the panel, not a screen still loading.
		partie.attendre(() -> partie.game.getScreen() instanceof NiveauLabAS
				&& Partie.trouver(EngagementPanneau.class) != null);
	}

	private void entrerNiveau(int numNiveau) {
		ouvrirNiveau(numNiveau);
		partie.cliquer(480, 320);
		partie.attendre(() -> Partie.trouver(EngagementPanneau.class) == null);
		// Only level 1 shows a presentation popup after engagement. It must be seen opening before
		// the centre click that closes it, or that click could land too early.
		if (numNiveau == 1) {
			partie.attendre(() -> Partie.popupOuvert() != null);
			partie.cliquer(480, 320);
			partie.attendre(() -> Partie.popupOuvert() == null);
		}
	}

	@Test
	public void unNiveauSOuvreSurSonEngagementPuisLeMessageDePresentation() {
		demarrer(1);
		ouvrirNiveau(1);
		// The current level is checked before engagement is accepted, so opening the button alone
		// already selects level 1.
		assertSame(NiveauSP.FOREST_MAZE_N1, partie.game.aventureCourante.getNiveau());
		partie.cliquer(480, 320);
		partie.attendre(() -> Partie.trouver(EngagementPanneau.class) == null);
		partie.attendre(() -> Partie.popupOuvert() != null);
		assertSame(PopupStageSP.NIVEAU_MESSAGE, partie.surJeu(() -> Partie.popupOuvert().getSpec()));
		partie.cliquer(480, 320);
		partie.attendre(() -> Partie.popupOuvert() == null);
	}

	@Test
	public void laManetteTenueDeplaceGinnarrQueLesMursEtLesLimitesArretent() throws Exception {
		demarrer(1);
		entrerNiveau(1);
		// In level 1 Ginnarr starts in the last column, at the entrance access.
		int[] depart = pilote.cellule();
		Balise entree = pilote.position();
		assertEquals(AreaSP.NB_COLONNES, depart[1]);
		// The window position is read on the game thread. Robot works in screen pixels with y
		// downward, so game point (246, 160) maps to window position plus (246, 640 − 160 = 480).
		int[] fenetre = partie.surJeu(() -> {
			Lwjgl3Window window = ((Lwjgl3Graphics) Gdx.graphics).getWindow();
			return new int[] { window.getPositionX(), window.getPositionY() };
		});
		Robot robot = new Robot();

		// Le bras droit pousse vers la limite de l'area, par l'accès d'entrée du niveau.
		robot.mouseMove(fenetre[0] + 246, fenetre[1] + Partie.HAUTEUR - 160);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		Partie.pause(800);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		// After 800 ms on the right arm, x is unchanged to within 0.01 and the area is the same.
		// Pushing into the entrance access moves Ginnarr nowhere.
		assertEquals(entree.getX(), pilote.position().getX(), 0.01f);
		assertSame(AreaSP.FOREST_01_01, partie.game.aventureCourante.getAreaSP());

		// Le bras gauche le fait marcher jusqu'au premier mur de sa ligne.
		int murColonne = depart[1] - 1;
		while (!partie.game.aventureCourante.getAreaSP().getBlocElementSP(depart[0], murColonne).estObstacle()) murColonne--;
		// Pressing at game x 74 holds the left arm. Ginnarr walks left until the wall found above,
		// at murColonne, stops him.
		robot.mouseMove(fenetre[0] + 74, fenetre[1] + Partie.HAUTEUR - 160);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		// Samples the colour under Ginnarr every 100 ms, 30 times, while he walks. The rgb888
		// values gather the poses drawn.
		Set<Integer> vues = new HashSet<>();
		for (int i = 0; i < 30; i++) {
			Balise position = pilote.position();
			vues.add(Color.rgb888(partie.couleur(position.getX(), position.getY())));
			Partie.pause(100);
		}
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		// The position is read at release and again 300 ms later. Equal x shows that movement
		// stops with the press rather than coasting.
		Balise arret = pilote.position();
		Partie.pause(300);
		assertEquals(arret.getX(), pilote.position().getX(), 0.01f);
		// The stop point must lie at most 1 unit right of the centre of the free cell next to the
		// wall, and more than 15 units right of the wall cell's centre.
		assertTrue(arret.getX() < Pilote.centre(depart[0], murColonne + 1).getX() + 1);
		assertTrue(arret.getX() + " " + Pilote.centre(depart[0], murColonne).getX(), arret.getX() > Pilote.centre(depart[0], murColonne).getX() + 15);
		// Counts how many of three listed pose colours were seen. Two or more show the left walk
		// changing frames, not holding one pose.
		int pasGauche = 0;
		for (String pose : new String[] { "8020c0", "9030d0", "a040e0" }) {
			if (vues.contains(Color.rgb888(Color.valueOf(pose)))) pasGauche++;
		}
		assertTrue("poses vues : " + vues, pasGauche >= 2);

		// La partie centrale de la manette, côté droit, le ramène vers la droite.
		robot.mouseMove(fenetre[0] + 200, fenetre[1] + Partie.HAUTEUR - 160);
		// A press at x 200, right of the controller's centre, must move Ginnarr right by more than
		// 20 units from his stop point within 500 ms.
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		Partie.pause(500);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		assertTrue(pilote.position().getX() > arret.getX() + 20);

		// Deux boîtes qui se croisent sans qu'un coin de l'une soit dans l'autre se touchent.
		assertTrue(GraphBounds.collision(new GraphBounds(0, 40, 100, 20), new GraphBounds(40, 0, 20, 100)));
		assertTrue(GraphBounds.collision(new GraphBounds(40, 0, 20, 100), new GraphBounds(0, 40, 100, 20)));
	}

	/** Le premier trésor de l'area courante, avec la case de son côté ouvert et la direction pour l'ouvrir. */
	private int[] premierTresor() {
		// Scans rows, then columns, then the four directions. It returns the first treasure with a
		// valid contact direction.
		AreaSP area = partie.game.aventureCourante.getAreaSP();
		for (int ligne = 1; ligne <= AreaSP.NB_LIGNES; ligne++) {
			for (int colonne = 1; colonne <= AreaSP.NB_COLONNES; colonne++) {
				BlocElementSP bloc = area.getBlocElementSP(ligne, colonne);
				for (DirectionSP direction : new DirectionSP[] { DirectionSP.HAUT, DirectionSP.BAS, DirectionSP.GAUCHE, DirectionSP.DROITE }) {
					// The test runs per direction, so a chest that accepts several directions
					// yields the first of HAUT, BAS, GAUCHE, DROITE.
					if (bloc.estTresor() && bloc.estDirectionContactValide(direction)) {
						Balise pas = direction.getVecteurGraphique();
						// Returns {row, column, open-side row, open-side column, direction id}.
						// The open side is one cell back against the direction: subtract the x
						// component from the column, add the y component to the row. Rows count
						// downward while graphic y points up. Example: a chest at (5, 10) opened
						// by DROITE (1, 0) gives open side (5, 9).
						return new int[] { ligne, colonne, ligne + (int) pas.getY(), colonne - (int) pas.getX(), direction.getId() };
					}
				}
			}
		}
		throw new AssertionError("pas de trésor");
	}

	private boolean infoAffiche(String texte) {
		return partie.surJeu(() -> {
			// Only direct children of the first InfoPanneau are searched, and the label text must
			// match exactly.
			for (Actor acteur : Partie.trouver(InfoPanneau.class).getChildren()) {
				if (acteur instanceof Label && ((Label) acteur).getText().toString().equals(texte)) return true;
			}
			return false;
		});
	}

	@Test
	public void unTresorToucheParSonCoteOuvertSOuvrePuisResteVide() {
		demarrer(2);
		entrerNiveau(2);
		int[] tresor = premierTresor();
		Balise centre = Pilote.centre(tresor[0], tresor[1]);
		DirectionSP ouverture = DirectionSP.getSpec(tresor[4]);
		// The treasure counter must start at zero found out of three.
		assertTrue(infoAffiche("0 / 3"));

		// Par un autre côté, le trésor reste fermé.
		int[] cote = { tresor[0] + 1 - 2 * Math.abs((int) ouverture.getVecteurGraphique().getY()), tresor[1] };
		// cote is the row above the chest when it opens vertically (row + 1 − 2), else the row
		// below. Example: a chest on row 5 opening HAUT gives row 4; opening GAUCHE gives row 6.
		// If that cell holds an element, the row below is used instead.
		if (partie.game.aventureCourante.getAreaSP().getBlocElementSP(cote[0], cote[1]).existe()) {
			cote = new int[] { tresor[0] + 1, tresor[1] };
		}
		pilote.allerA(cote[0], cote[1]);
		// From below Ginnarr pushes up, from above he pushes down.
		DirectionSP versTresor = cote[0] > tresor[0] ? DirectionSP.HAUT : DirectionSP.BAS;
		// The closed-side push is skipped when that side is in fact the opening, as with a HAUT
		// chest whose fallback is the row below.
		if (versTresor != ouverture) {
			pilote.tenir(versTresor, true);
			Partie.pause(500);
			pilote.tenir(versTresor, false);
			assertEquals(0, partie.game.aventureCourante.getNbTresorsDecouverts());
		}

		pilote.allerA(tresor[2], tresor[3]);
		// Pushing from the open-side cell in the opening direction must raise the count to exactly
		// one. attendre fails after 20 s otherwise.
		pilote.pousser(ouverture, () -> partie.game.aventureCourante.getNbTresorsDecouverts() == 1);
		assertTrue(Partie.proche(COFFRE_OUVERT, partie.couleur(centre.getX(), centre.getY())));
		assertTrue(infoAffiche("1 / 3"));
		// Walking away from the chest must turn it from the opened colour to the empty one.
		pilote.allerA(cote[0], cote[1]);
		assertTrue(Partie.proche(COFFRE_VIDE, partie.couleur(centre.getX(), centre.getY())));

		// L'area quittée puis retrouvée garde le trésor vide.
		pilote.sortirPar(1);
		// Access 1 of FOREST_02_01 leads to FOREST_02_02. Coming back by the access Ginnarr
		// arrived on returns to the first area.
		partie.attendre(() -> partie.game.aventureCourante.getAreaSP() == AreaSP.FOREST_02_02);
		pilote.sortirPar(partie.game.aventureCourante.getNumeroAccesArea());
		partie.attendre(() -> partie.game.aventureCourante.getAreaSP() == AreaSP.FOREST_02_01);
		assertTrue(Partie.proche(COFFRE_VIDE, partie.couleur(centre.getX(), centre.getY())));
		assertEquals(1, partie.game.aventureCourante.getNbTresorsDecouverts());
		assertTrue(infoAffiche("1 / 3"));

		// Les états d'un trésor se suivent : fermé, ouvert, vide.
		assertSame(BlocElementStatutSP.TRESOR_INIT, BlocElementStatutSP.getSpecification(BlocElementStatutSP.TRESOR_INIT.getId()));
		assertSame(BlocElementStatutSP.TRESOR_OUVERT, BlocElementStatutSP.getSpecificationSuivante(BlocElementStatutSP.TRESOR_INIT.getId()));
		assertSame(BlocElementStatutSP.TRESOR_VIDE, BlocElementStatutSP.getSpecificationSuivante(BlocElementStatutSP.TRESOR_OUVERT.getId()));
	}

	@Test
	public void unAccesMeneSurLAccesLieEtLEntreeDuNiveauNullePart() {
		demarrer(2);
		entrerNiveau(2);
		// The entrance access is on the last row. Holding BAS into it for 500 ms must leave the
		// area unchanged, as the entrance leads nowhere.
		int entree = partie.game.aventureCourante.getNumeroAccesArea();
		int[] caseEntree = pilote.acces(entree);
		pilote.tenir(DirectionSP.BAS, true);
		Partie.pause(500);
		pilote.tenir(DirectionSP.BAS, false);
		assertEquals(AreaSP.NB_LIGNES, caseEntree[0]);
		assertSame(AreaSP.FOREST_02_01, partie.game.aventureCourante.getAreaSP());

		// The link is read before leaving. Ginnarr must then stand, within 0.5, on the centre of
		// the linked access in the new area, with that access recorded as his arrival.
		AreaLinkSP lien = AreaSP.FOREST_02_01.getAreaAccesSP(1);
		pilote.sortirPar(1);
		partie.attendre(() -> partie.game.aventureCourante.getAreaSP() == lien.getArea());
		assertEquals(lien.getNumeroAcces(), partie.game.aventureCourante.getNumeroAccesArea());
		int[] arrivee = pilote.acces(lien.getNumeroAcces());
		Balise position = pilote.position();
		assertEquals(Pilote.centre(arrivee[0], arrivee[1]).getX(), position.getX(), 0.5f);
		assertEquals(Pilote.centre(arrivee[0], arrivee[1]).getY(), position.getY(), 0.5f);
	}

	/** Conduit Ginnarr d'area en area jusqu'à la sortie du niveau, qu'il touche ; rend l'accès de sortie. */
	private int allerALaSortie() {
		// Each pass leaves the current area by the first access of a shortest route to the exit
		// area. It then waits for the area to change before choosing again.
		NiveauSP niveau = partie.game.aventureCourante.getNiveau();
		while (true) {
			AreaSP area = partie.game.aventureCourante.getAreaSP();
			int numAcces = accesVers(area, niveau.getAreaExit());
			// In the exit area accesVers returns 0, the value seeded for the starting area. The
			// loop then takes the last access whose link is marked as the level exit.
			if (area == niveau.getAreaExit()) {
				for (int k = 1; k <= area.getNbAreaAcces(); k++) {
					if (area.getAreaAccesSP(k).estNiveauIssue()) numAcces = k;
				}
				pilote.sortirPar(numAcces);
				partie.attendre(() -> Partie.trouver(SortiePanneau.class) != null);
				return numAcces;
			}
			pilote.sortirPar(numAcces);
			// Waiting for a new area keeps the next pass from planning from the area just left.
			partie.attendre(() -> partie.game.aventureCourante.getAreaSP() != area);
		}
	}

	/** L'accès de l'area par où passe le plus court chemin vers l'area cible. */
	private static int accesVers(AreaSP depart, AreaSP cible) {
		// Breadth-first search over areas joined by accesses. Each area reached remembers the
		// start area's access through which it was first reached. Example: if access 2 of A leads
		// to B and B leads to C, both B and C store 2. If cible is never reached, get returns
		// null, and unboxing it to int throws a NullPointerException.
		Map<AreaSP, Integer> premierAcces = new HashMap<>();
		Deque<AreaSP> aVoir = new ArrayDeque<>();
		premierAcces.put(depart, 0);
		aVoir.add(depart);
		while (!aVoir.isEmpty()) {
			AreaSP area = aVoir.poll();
			for (int k = 1; k <= area.getNbAreaAcces(); k++) {
				AreaSP suivante = area.getAreaAccesSP(k).getArea();
				if (!premierAcces.containsKey(suivante)) {
					// Areas one step from the start take their access number k. Farther areas
					// inherit their parent's. Breadth-first order makes the first record a route
					// with the fewest crossings.
					premierAcces.put(suivante, area == depart ? k : premierAcces.get(area));
					aVoir.add(suivante);
				}
			}
		}
		return premierAcces.get(cible);
	}

	@Test
	public void laSortieEnregistreLaProgressionQueLeMenuMontreMemeApresRedemarrage() {
		demarrer(1);
		entrerNiveau(1);
		int sortie = allerALaSortie();
		// Tenir la direction sur la sortie n'empile pas d'autre panneau.
		pilote.tenir(pilote.versAcces(sortie), true);
		Partie.pause(500);
		pilote.tenir(pilote.versAcces(sortie), false);
		// Exactly one SortiePanneau must be on the stage after the extra push.
		assertEquals(1, (int) partie.surJeu(() -> Partie.compter(SortiePanneau.class)));
		partie.cliquer(480, 320);
		partie.attendre(() -> partie.game.getScreen() instanceof AventureMainAS);
		// Leaving by the exit saves progression 1, one star for level 1, and a best time under 60
		// seconds.
		assertEquals(1, partie.game.aventureCourante.getNiveauProgression());
		assertEquals(1, partie.game.aventureCourante.getNbEtoiles(NiveauSP.FOREST_MAZE_N1));
		assertTrue(partie.game.aventureCourante.getMeilleurTemps(NiveauSP.FOREST_MAZE_N1) < 60f);
		// Two passes. The menu colours are checked in the running game and again after one
		// restart. The second restart leaves a fresh game for the record check. The points sampled
		// lie near the buttons of levels 1 and 2.
		for (int redemarrage = 0; redemarrage < 2; redemarrage++) {
			assertTrue(Partie.proche(VALIDE, partie.couleur(50, 420)));
			assertFalse(Partie.proche(VALIDE, partie.couleur(90, 460)));
			assertTrue(Partie.proche(ACTIF, partie.couleur(170, 280)));
			partie.arreter();
			demarrer(1);
		}
		// The best time is rounded to whole seconds and shown as minutes:seconds. For example, 75
		// s gives "Record 1:15".
		int record = Math.round(partie.game.aventureCourante.getMeilleurTemps(NiveauSP.FOREST_MAZE_N1));
		entrerNiveau(1);
		assertTrue(infoAffiche(String.format("Record %d:%02d", record / 60, record % 60)));
	}

	@Test
	public void echapQuitteAvantLeDepartPuisOuvreLaPause() {
		demarrer(2);
		entrerNiveau(2);
		// ESCAPE before Ginnarr has moved leaves the level straight for the adventure menu, with
		// no pause popup.
		partie.touche(Keys.ESCAPE);
		partie.attendre(() -> partie.game.getScreen() instanceof AventureMainAS);

		entrerNiveau(2);
		pilote.allerA(19, 25);
		// Walking to cell (19, 25) has started the level clock.
		assertTrue(partie.game.aventureCourante.getNiveauChrono().estStart());
		partie.touche(Keys.ESCAPE);
		partie.attendre(() -> Partie.popupOuvert() != null);
		assertSame(PopupStageSP.PAUSE_OPTIONS, partie.surJeu(() -> Partie.popupOuvert().getSpec()));
		assertTrue(partie.game.aventureCourante.getNiveauChrono().estPause());

		// The centre button at y 360 resumes the level. The popup closes and the clock runs again.
		partie.cliquer(480, 360);
		partie.attendre(() -> Partie.popupOuvert() == null);
		assertTrue(partie.game.aventureCourante.getNiveauChrono().estStart());

		partie.touche(Keys.ESCAPE);
		partie.attendre(() -> Partie.popupOuvert() != null);
		// The button at y 280 restarts the level. The engagement panel comes back and the clock is
		// stopped.
		partie.cliquer(480, 280);
		partie.attendre(() -> Partie.trouver(EngagementPanneau.class) != null);
		assertFalse(partie.game.aventureCourante.getNiveauChrono().estStart());
		partie.cliquer(480, 320);
		partie.attendre(() -> Partie.trouver(EngagementPanneau.class) == null);
		pilote.allerA(19, 25);
		pilote.sortirPar(1);
		partie.attendre(() -> partie.game.aventureCourante.getAreaSP() == AreaSP.FOREST_02_02);

		partie.touche(Keys.ESCAPE);
		partie.attendre(() -> Partie.popupOuvert() != null);
		// The button at y 200 leaves for the adventure menu. After a restart the saved level is
		// level 2 and the saved area is FOREST_02_02, the area left.
		partie.cliquer(480, 200);
		partie.attendre(() -> partie.game.getScreen() instanceof AventureMainAS);
		partie.arreter();
		partie = new Partie(dossier.getRoot());
		assertSame(NiveauSP.FOREST_MAZE_N2, partie.game.aventureCourante.getNiveau());
		assertSame(AreaSP.FOREST_02_02, partie.game.aventureCourante.getAreaSP());
	}

	@Test
	public void quitterLeDernierNiveauAventureAccomplieOuvreLEcranFinal() {
		demarrer(10);
		entrerNiveau(10);
		// demarrer(10) marks the first nine levels as passed. Reaching the exit of level 10 and
		// accepting the exit panel must open the final screen with the adventure accomplished.
		allerALaSortie();
		partie.cliquer(480, 320);
		partie.attendre(() -> partie.game.getScreen() instanceof AventureFinalAS);
		assertTrue(partie.game.aventureCourante.estAccomplie());
		partie.cliquer(480, 320);
		partie.attendre(() -> partie.game.getScreen() instanceof AventureMainAS);
	}
}
