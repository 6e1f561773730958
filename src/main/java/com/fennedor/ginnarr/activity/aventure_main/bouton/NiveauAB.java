/*
 * A level button on the adventure menu whose look depends on how the level's number compares with
 * the adventure's progression, topped with a star overlay matching the stars earned. Until
 * setNiveauSP is called it holds SP_DEFAULT and has no state, text or stars set. On press it
 * stores its level as the adventure's current level instance, fires ACCES_NIVEAU_LABYRINTHE with
 * its id through the shared trigger, then shows itself as active.
 */
package com.fennedor.ginnarr.activity.aventure_main.bouton;

import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.activity.Declencheur;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.graph.GraphElement;
import com.fennedor.ginnarr.config.ihm.bouton.ActionBouton;
import com.fennedor.ginnarr.specifications.activity.ActionSP;
import com.fennedor.ginnarr.specifications.config.graph.GraphElementSP;
import com.fennedor.ginnarr.specifications.config.ihm.BoutonSP;
import com.fennedor.ginnarr.specifications.univers.NiveauSP;

public class NiveauAB extends ActionBouton {
	// CONSTANTES
	private static final BoutonSP SP_BOUTON = BoutonSP.NIVEAU_AVENTURE_1;
	private static final ActionSP SP_ACTION = ActionSP.ACCES_NIVEAU_LABYRINTHE;

	// MEMBRES PRIVES
	private NiveauSP niveauSP;

	
	
	// CONSTRUCTEUR
	public NiveauAB(NyGame game, Balise position, Declencheur declencheurAction) {
		super(game, SP_BOUTON, position, declencheurAction);
		niveauSP = NiveauSP.SP_DEFAULT;
	}
	
	
	
	
	// CONFIGURATION BOUTON
	public void setNiveauSP(NiveauSP niveau) {
		niveauSP = niveau;
		int numNiveau = niveauSP.getNumeroNiveau();
		// The next level to play is one past the progression: with progression 3 the target is 4,
		// so levels 1 to 3 are shown as valid, 4 as active and 5 and above as inactive.
		int numCibleProgression = game.aventureCourante.getNiveauProgression() + 1;
		if(numNiveau < numCibleProgression) {
			setBoutonValide();
		} else if(numNiveau == numCibleProgression) {
			setBoutonActif();
		} else {
			setBoutonInactif();
		}
		setTexte("" + numNiveau);
		setEtoiles(niveau);
		setAction(SP_ACTION);
	}
	
	
	private void setEtoiles(NiveauSP niveau) {
		// Recupere le nombre d'etoiles obtenu
		int nbEtoiles = game.aventureCourante.getNbEtoiles(niveau);
		// With zero stars no overlay is added; three or more stars all share the three-star
		// graphic.
		if(nbEtoiles>0) {
			// Selectionne l'etoile a afficher en fonction du nombre d'etoiles realise.
			GraphElementSP etoilesSP = GraphElementSP.NA;
			if(nbEtoiles == 1) {
				etoilesSP = GraphElementSP.BOUTON_NIVEAU_AVENTURE_REUSSITE_1_ETOILE;
			}
			if(nbEtoiles == 2) {
				etoilesSP = GraphElementSP.BOUTON_NIVEAU_AVENTURE_REUSSITE_2_ETOILES;
			}
			if(nbEtoiles >= 3) {
				etoilesSP = GraphElementSP.BOUTON_NIVEAU_AVENTURE_REUSSITE_3_ETOILES;
			}
			// Construction de la representation etoiles
			GraphElement etoiles = new GraphElement(etoilesSP, positionBouton);
			addActor(etoiles);
		}

	}

	
	// ACTIONS
	@Override
	protected void activerBouton() {
		// Charge le niveau selectionne
		game.aventureCourante.setNiveauInstance(niveauSP);
		// Execute l'action
		declencheurAction.activer(action, specification.getId());
		// Signal effet
		setBoutonActif();
	}
	

}
