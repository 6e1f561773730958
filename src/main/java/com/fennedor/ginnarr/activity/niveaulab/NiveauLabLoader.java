/*
 * Turns a load request into the level maze screen: charger() sets a new NiveauLabAS as the game's
 * screen, and charger(etape) falls back to it for any step other than the two level steps.
 */
package com.fennedor.ginnarr.activity.niveaulab;

import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.activity.ActivityLoader;
import com.fennedor.ginnarr.specifications.activity.ActivityStepSP;

public class NiveauLabLoader extends ActivityLoader{


	// Constructeurs
	// -------------
	public NiveauLabLoader(NyGame pGame){
		super(pGame);
	}
	
	// Implémentation ScreenInterface
	// ------------------------------ 
	@Override
	public void charger() {
		// A new screen is built on each call, so its constructor checks again whether this is a
		// level entry and shows the engagement panel.
		game.setScreen(new NiveauLabAS(game));		
	}

	@Override
	public void charger(ActivityStepSP etape) {
		
		switch (etape){
		
			case NIVEAU_ENGAGEMENT:
				this.chargerNiveauEngagement();
			break;
			
			case NIVEAU_SORTIE:
				this.chargerNiveauSortie();
			break;
			
			default:
				this.charger();
			break;
		}
	}

	private void chargerNiveauEngagement(){
	}

	private void chargerNiveauSortie(){
	}

	
}
