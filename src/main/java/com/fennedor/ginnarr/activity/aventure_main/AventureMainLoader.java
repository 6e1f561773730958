/*
 * Chooses which adventure screen to open: the end-of-adventure screen for step AVENTURE_FINAL, and
 * the level menu for any other step or when no step is given.
 */
package com.fennedor.ginnarr.activity.aventure_main;

import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.activity.ActivityLoader;
import com.fennedor.ginnarr.specifications.activity.ActivityStepSP;

public class AventureMainLoader extends ActivityLoader {
	
	public AventureMainLoader(NyGame pGame) {
		super(pGame);
	}
	
	@Override
	public void charger() {
		game.setScreen(new AventureMainAS(game));
	}

	
	@Override
	public void charger(ActivityStepSP etape) {
		switch(etape) {
		case AVENTURE_FINAL:
			chargerAventureFinal();
			break;
		default:
			charger();
		}
	}
	
	
	private void chargerAventureFinal() {
		// Chargement du screen correspondant a la fin de l'aventure
		game.setScreen(new AventureFinalAS(game));
	}
	
	
	

}
