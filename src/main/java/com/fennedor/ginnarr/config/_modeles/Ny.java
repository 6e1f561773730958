package com.fennedor.ginnarr.config._modeles;

import com.fennedor.ginnarr.NyGame;

/**
 * Classe représentant ...
 */
public class Ny {
	
	// **************************** ATTRIBUTS **************************** //

	/**
	 * Classe centrale du jeu.
	 */
	private NyGame game;
	
	// **************************** CONSTRUCTEUR **************************** //

	/**
	 * Constructeur de la classe Ny.
	 * @param pGame Classe centrale du projet
	 */
	public Ny(NyGame pGame) {
		// game is set first so that initialiser and constituerAffichage can already use it.
		game = pGame;
		// initialiser is protected and called from the constructor, so a subclass override runs
		// before that subclass's own field initializers.
		initialiser();
		constituerAffichage();
	}
	
	// **************************** METHODES PROTECTED **************************** //

	/**
	 * Initialisation des attributs de la classe Ny.
	 */
	protected void initialiser() {
		
	}
	
	// **************************** METHODES PRIVATE **************************** //
	
	/**
	 * Constitution de l'affichage de la classe Ny.
	 */
	private void constituerAffichage() {
		
	}
	
	// **************************** METHODES PUBLIC **************************** //
	
	/**
	 * Suppression de l'objet Ny.
	 */
	public void dispose() {
		
	}

}
