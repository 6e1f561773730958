package com.fennedor.ginnarr.config._modeles;

import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.activity.ActivityLoader;
import com.fennedor.ginnarr.specifications.activity.ActivityStepSP;

/**
 * Classe représentant le chargeur de l'activité NyActivity.
 */
public class NyActivityLoader extends ActivityLoader {

	// **************************** CONSTRUCTEUR **************************** //

	/**
	 * Constructeur de la classe NyActivityLoader.
	 * @param game Classe centrale du jeu
	 */
	public NyActivityLoader(NyGame game) {
		super(game);
	}
	
	// **************************** METHODES PUBLIC **************************** //
	
	/**
	 * Charge l'activité sur l'écran du jeu.
	 */
	@Override
	public void charger() {
		// The first step is always the welcome screen.
		chargerAccueil();
	}
	
	/**
	 * Charge l'étape d'activité sur l'écran du jeu.
	 * @param pEtape Étape à charger
	 */
	@Override
	public void charger(ActivityStepSP pEtape) {
		int ecran = 0;
		
		// A null step throws NullPointerException here, and any step not listed falls to screen 6.
		switch (pEtape) {
		case NIVEAU_ENGAGEMENT:
			ecran = 1;
			break;
		case NIVEAU_SUITE:
			ecran = 2;
			break;
		case NIVEAU_SORTIE:
			ecran = 3;
			break;
		case AVENTURE_FINAL:
			ecran = 4;
			break;
		case CONFIG_DEV:
			ecran = 5;
			break;
		default:
			ecran = 6;
			break;
		}
		
		// Every branch loads the welcome screen, so the result does not depend on the step.
		switch (ecran) {
		case 1:
			chargerAccueil();
			break;
		case 2:
			chargerAccueil();
			break;
		case 3:
			chargerAccueil();
			break;
		case 4:
			chargerAccueil();
			break;
		case 5:
			chargerAccueil();
			break;
		default:
			chargerAccueil();
			break;
		}
	}
	
	// **************************** METHODES PRIVATE **************************** //
	
	/**
	 * Charge l'écran d'accueil de l'activité sur l'écran du jeu.
	 */
	private void chargerAccueil() {
		
	}

}
