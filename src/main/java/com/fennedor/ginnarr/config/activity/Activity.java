package com.fennedor.ginnarr.config.activity;

import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.activity._dev.dev_analyse_spec.AnalyseSpecLoader;
import com.fennedor.ginnarr.activity._dev.dev_main.DevMainLoader;
import com.fennedor.ginnarr.activity.aventure_main.AventureMainLoader;
import com.fennedor.ginnarr.activity.main.MainLoader;
import com.fennedor.ginnarr.activity.niveaulab.NiveauLabLoader;
import com.fennedor.ginnarr.specifications.activity.ActivitySP;

/**
 * Classe représentant l'activité générique du jeu.
 */
public class Activity {
	
	// **************************** ATTRIBUTS **************************** //

	/**
	 * Chargeur de l'activité.
	 */
	private ActivityLoader loader;

	/**
	 * Classe centrale du jeu.
	 */
	private NyGame game;

	/**
	 * Spécification de l'activité.
	 */
	private ActivitySP specification;

	// **************************** CONSTRUCTEUR **************************** //

	/**
	 * Constructeur de la classe Activity.
	 * @param pGame Classe centrale du projet
	 * @param pSpec Spécification de l'activité
	 */
	public Activity(NyGame pGame, ActivitySP pSpec) {
		// The loader is created once at construction, and getLoader always returns that same
		// instance.
		game = pGame;
		specification = pSpec;
		definirLoader(pSpec);
	}
	
	/**
	 * Constructeur de la classe Activity.
	 * @param pGame Classe centrale du projet
	 * @param pOrigineActivity Spécification de l'activité d'origine
	 * @param pCibleActivity Spécification de l'activité cible
	 */
	public Activity(NyGame pGame, ActivitySP pOrigineActivity, ActivitySP pCibleActivity) {
		// pCibleActivity is the spec stored and loaded, while pOrigineActivity only goes to
		// game.origineActivity.
		game = pGame;
		specification = pCibleActivity;
		// This writes the origin into the shared game object before the loader is chosen.
		game.origineActivity = pOrigineActivity;
		definirLoader(pCibleActivity);
	}
	
	// **************************** METHODES OUTILS **************************** //

	/**
	 * Associe le bon chargeur d'activité à l'activité.
	 * @param pSpec Spécification de l'activité
	 */
	private void definirLoader(ActivitySP pSpec) {
		// This is the default loader, so a spec with no case still gets a MainLoader instead of
		// null.
		loader = new MainLoader(game);
		
		// A null spec throws NullPointerException here.
		switch (pSpec) {
		case MAIN:
			loader = new MainLoader(game);
			break;
		case AVENTURE_MAIN:
			loader = new AventureMainLoader(game);
			break;
		case NIVEAULAB:
			loader = new NiveauLabLoader(game);
			break;
		case DEV_MAIN:
			loader = new DevMainLoader(game);
			break;
		case DEV_ANALYSE_SPEC:
			loader = new AnalyseSpecLoader(game);
			break;
		default:
			break;
		}
	}
	
	// **************************** GETTERS **************************** //
	
	/**
	 * Renvoi la spécification de l'activité, référence dans ActivitySP.
	 * @return Specification de l'activité
	 */
	public ActivitySP getSpec() {
		return specification;
	}
	
	/**
	 * Renvoi le chargeur associé à l'activité.
	 * @return Chargeur de l'activité
	 */
	public ActivityLoader getLoader() {
		return loader;
	}

}
