package com.fennedor.ginnarr.activity._dev.dev_analyse_spec;

import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.activity.ActivityLoader;

/**
 * Loader de l'activité d'analyse de la spécification
 *
 */
public class AnalyseSpecLoader extends ActivityLoader {
	
	/**
	 * Constructeur principal
	 * 
	 * @param pGame la partie
	 */
	public AnalyseSpecLoader(NyGame pGame) {
		super(pGame);
	}
	
	@Override
	public void charger() {
		// Each call builds a new AnalyseSpecAS instead of reusing an earlier screen.
		game.setScreen(new AnalyseSpecAS(game));
	}
	
}
