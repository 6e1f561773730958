/*
 * Opens the game in a desktop window with the title "Ginnarr", sized from the ECRAN_960x640
 * reference screen, and hands NyGame to the LWJGL3 backend.
 */
package com.fennedor.ginnarr.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.specifications.config.graph.ReferenceEcranSP;

/**
 * Lancement du jeu sur PC, dans une fenêtre de l'écran de référence.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Ginnarr");
		ReferenceEcranSP ecran = ReferenceEcranSP.ECRAN_960x640;
		config.setWindowedMode((int) ecran.getLargeur(), (int) ecran.getHauteur());
		// The Lwjgl3Application constructor runs the game loop on this thread and returns only
		// once the application exits.
		new Lwjgl3Application(new NyGame(), config);
	}
}
