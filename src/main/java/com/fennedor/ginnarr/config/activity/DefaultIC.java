package com.fennedor.ginnarr.config.activity;

import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.ihm.InteractionCalque;

/**
 * Classe représentant les interactions avec le calque de contrôle par défaut.
 */
public class DefaultIC extends InteractionCalque {
	
	// **************************** CONSTRUCTEUR **************************** //
	
	/**
	 * Constructeur du calque de contrôle par défaut.
	 * @param game Classe centrale du projet
	 */
	public DefaultIC(NyGame game) {
		// Adds nothing to InteractionCalque and only hands the game to the parent constructor.
		super(game);
	}
	
}
