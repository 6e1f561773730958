/*
 * Checks the adventure level menu reached by the play button on a fresh save. It holds ten level
 * buttons, the first drawn in the active colour and others at two sampled points in the inactive
 * colour. ESCAPE goes back to the main menu.
 */
package com.fennedor.ginnarr.activity.aventure_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.fennedor.ginnarr.JeuTest;
import com.fennedor.ginnarr.Partie;
import com.fennedor.ginnarr.activity.aventure_main.bouton.NiveauAB;
import com.fennedor.ginnarr.activity.main.MainAS;

import org.junit.Test;

public class AventureMainASTest extends JeuTest {

	/**
	 * Expected colours, compared with Partie.proche, which allows 0.05 per channel.
	 */
	private static final Color ACTIF = Color.valueOf("e08020");
	private static final Color INACTIF = Color.valueOf("706050");


	@Test
	public void jouerOuvreLesDixNiveauxEtEchapRevientAuMenu() {
		partie = new Partie(dossier.getRoot());
		Screen menu = partie.ecran();
		partie.cliquer(480, 320);
		partie.attendre(() -> partie.game.getScreen() instanceof AventureMainAS);
		// Le menu caché peut ensuite être libéré.
		partie.surJeu(() -> {
			menu.dispose();
			return null;
		});
		// Partie.compter counts only actors placed directly on the stage, so all ten level buttons
		// must be top-level actors there.
		assertEquals(10, (int) partie.surJeu(() -> Partie.compter(NiveauAB.class)));
		assertTrue(Partie.proche(ACTIF, partie.couleur(70, 440)));
		assertTrue(Partie.proche(INACTIF, partie.couleur(190, 300)));
		assertTrue(Partie.proche(INACTIF, partie.couleur(770, 70)));

		partie.touche(Keys.ESCAPE);
		partie.attendre(() -> partie.game.getScreen() instanceof MainAS);
	}
}
