package com.fennedor.ginnarr.config.popup;

import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.ihm.InteractionCalque;

/**
 * Calque d'interaction par défaut, suppression du calque.<br>
 * <b>Objet</b> : Neutralisation de toutes les interactions possibles avec l'interface du jeu.
 * 
 */
public class DefaultIC extends InteractionCalque {

	/**
	 * Constructeur de classe.
	 * 
	 * @param game
	 *            Classe principale d'exécution du jeu.
	 */
	public DefaultIC(NyGame game) {
		// Only game is passed. PopupStage adds this layer first, under every popup actor, so it
		// sits between the popup and the activity beneath.
		super(game);
	}
}
