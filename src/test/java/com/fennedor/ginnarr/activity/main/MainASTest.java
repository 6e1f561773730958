/*
 * Checks the main menu. The loading screen must lead to it, its title and button colours must be
 * right, and the sound button must toggle and keep its state across a restart. ESCAPE must quit
 * the game, and texts must follow the JVM default locale at launch.
 */
package com.fennedor.ginnarr.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.fennedor.ginnarr.JeuTest;
import com.fennedor.ginnarr.Partie;
import com.fennedor.ginnarr.config.activity.LoadingScreen;
import com.fennedor.ginnarr.specifications.config.writer.TexteSP;

import org.junit.After;
import org.junit.Test;

import java.util.Locale;

public class MainASTest extends JeuTest {

	private static final Color JOUER = Color.valueOf("e06020");
	private static final Color SON_ACTIF = Color.valueOf("20c060");
	private static final Color SON_INACTIF = Color.valueOf("808070");


	/**
	 * One test changes the JVM default locale, which outlives the test. Resetting it to English
	 * after each test keeps later tests, here and elsewhere, on English texts.
	 */
	@After
	public void remettreLaLangue() {
		Locale.setDefault(Locale.ENGLISH);
	}

	@Test
	public void leChargementMeneAuMenuPrincipal() {
		partie = new Partie(dossier.getRoot());
		assertTrue(partie.premierEcran instanceof LoadingScreen);
		assertTrue(partie.ecran() instanceof MainAS);
		// L'écran de chargement caché peut ensuite être libéré.
		partie.surJeu(() -> {
			// Disposing the loading screen on the game thread, after the menu is up, must not
			// disturb the menu drawn next.
			partie.premierEcran.dispose();
			return null;
		});
		Label titre = partie.acteur(Label.class);
		assertNotNull(titre);
		assertEquals("Ginnarr", titre.getText().toString());
		// Partie.couleur renders a frame and then reads one pixel. (480, 320) must show the play
		// button colour and (900, 120) the sound button in its on state.
		assertTrue(Partie.proche(JOUER, partie.couleur(480, 320)));
		assertTrue(Partie.proche(SON_ACTIF, partie.couleur(900, 120)));
	}

	@Test
	public void leBoutonSonBasculeEtSurvitAuRedemarrage() {
		partie = new Partie(dossier.getRoot());
		// One click on the sound button turns both music and sounds off. The wait is on music
		// only; sounds are then checked as set by the same click.
		partie.cliquer(900, 120);
		partie.attendre(() -> !partie.game.param.estGameMusicOn());
		assertFalse(partie.game.param.estGameSoundOn());
		assertTrue(Partie.proche(SON_INACTIF, partie.couleur(900, 120)));
		partie.arreter();

		// A fresh Partie on the same folder reads the preferences the first run saved, so both
		// flags must start off and the button must be drawn inactive.
		partie = new Partie(dossier.getRoot());
		assertFalse(partie.game.param.estGameMusicOn());
		assertFalse(partie.game.param.estGameSoundOn());
		assertTrue(Partie.proche(SON_INACTIF, partie.couleur(900, 120)));
		partie.cliquer(900, 120);
		partie.attendre(() -> partie.game.param.estGameMusicOn() && partie.game.param.estGameSoundOn());
		assertTrue(Partie.proche(SON_ACTIF, partie.couleur(900, 120)));
	}

	@Test
	public void echapQuitteLeJeu() {
		partie = new Partie(dossier.getRoot());
		partie.touche(Keys.ESCAPE);
		// estArretee waits up to 10 s for the game thread to end, so ESCAPE on the main menu must
		// exit the application within that time.
		assertTrue(partie.estArretee());
	}

	@Test
	public void lesTextesSuiventLaLangueDuSysteme() {
		// The locale is set before each launch, and each language gets its own run.
		// P_NIVEAU_ENTRER takes the level number, giving "Niveau 3". Under German the English
		// title is expected.
		Locale.setDefault(Locale.FRENCH);
		partie = new Partie(dossier.getRoot());
		assertEquals("Labyrinthe de la forêt", partie.game.getTexte(TexteSP.U_AVENTURE_FOREST_MAZE_TITRE));
		assertEquals("Niveau 3", partie.game.getTexte(TexteSP.P_NIVEAU_ENTRER, 3));
		assertEquals("Avancez dans un coffre par son côté ouvert pour l'ouvrir.",
				partie.game.getTexte(TexteSP.P_NIVEAU_MESSAGE_PRESENTATION_3));
		partie.arreter();

		Locale.setDefault(Locale.GERMAN);
		partie = new Partie(dossier.getRoot());
		assertEquals("Forest maze", partie.game.getTexte(TexteSP.U_AVENTURE_FOREST_MAZE_TITRE));
	}
}
