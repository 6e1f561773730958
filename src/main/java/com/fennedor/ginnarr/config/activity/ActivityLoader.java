package com.fennedor.ginnarr.config.activity;

import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.specifications.activity.ActivityStepSP;

/**
 * Classe représentant le modèle pour le chargeur d'activité.
 */
public abstract class ActivityLoader {

	// **************************** ATTRIBUT **************************** //
	
	/**
	 * Classe centrale du jeu.
	 */
	protected NyGame game;
	
	// **************************** CONSTRUCTEUR **************************** //
	
	/**
	 * Constructeur de la classe du chargeur d'activité.
	 * @param pGame Classe centrale du projet
	 */
	public ActivityLoader(NyGame pGame) {
		// Each loader keeps the game it was built with, and Activity passes its own.
		game = pGame;
	}
	
	// **************************** METHODES ABSTRAITES **************************** //
	
	/**
	 * Charge la première étape de l'activité.
	 */
	public abstract void charger();
	
	// **************************** METHODES **************************** //
	
	/**
	 * Charge l'étape de l'activité spécifique demandée.
	 * @param pStepSP Spécification de l'étape de l'activité demandée
	 */
	public void charger(ActivityStepSP pStepSP) {
		// By default the step is ignored and the first step is loaded. A subclass must override
		// this to honour the step.
		charger();
	}

}
