/*
 * Builds the panel shown before a level is entered. It writes the level's number, its reference
 * time as minutes and two-digit seconds, and its treasure count into text slots of the inherited
 * Panneau, then assembles them with constituer. The text is set once, in the constructor, from the
 * current adventure's level. When the panel has an interaction area, a click on it asks the
 * trigger to start the level.
 */
package com.fennedor.ginnarr.activity.niveaulab.panneau;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.activity.Declencheur;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.ihm.Panneau;
import com.fennedor.ginnarr.specifications.activity.ActionSP;
import com.fennedor.ginnarr.specifications.config.ihm.PanneauSP;
import com.fennedor.ginnarr.specifications.config.writer.FontSP;
import com.fennedor.ginnarr.specifications.config.writer.TexteSP;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class EngagementPanneau extends Panneau
{
	/**
	 * Slot keys passed to ajouterTexte; each key names one text position on the panel.
	 */
	private static final int REF_TITRE_NIVEAU       = 1;
	private static final int REF_ILLUSTRATION_NIVEAU= 2;	
	private static final int REF_TEMPS_DE_REFERENCE = 3;
	private static final int REF_TRESORS            = 4;	

	/*********************************************
	 * Constructeur
	 * 
	 * @param game
	 * @param declencheurAction
	 * @param position 
	 *********************************************/
	public EngagementPanneau(NyGame game, Declencheur declencheurAction, Balise position)
	{
		super(game, PanneauSP.PANNEAU_ENGAGEMENT_NIVEAU_FOREST_MAZE, declencheurAction, position);
		// The clickListener field is already set at this point, because field initialisers run
		// right after the super constructor returns.
		setAffichage();
		// Without an interaction area the panel only displays, and no click can start the level.
		if (toileInteraction != null)
		{
			toileInteraction.addListener(clickListener);
		}		
	}

	/*********************************************
	 * Définition de l'affichage du text du panneau
	 *********************************************/
	@Override
	public void setAffichage()  
	{
		Skin skin1 = game.writer.getSkin(FontSP.TIZA_WHITE_30);	
		Skin skin2 = game.writer.getSkin(FontSP.TIZA_WHITE_24);	
		
		// Formateur pour entier sur deux digit
		NumberFormat formatter = new DecimalFormat("00");

		// Mise en place du titre du niveau
		int numNiveau = game.aventureCourante.getNiveau().getNumeroNiveau();
		String texte = game.getTexte(TexteSP.P_NIVEAU_ENTRER, numNiveau);
		ajouterTexte(REF_TITRE_NIVEAU, texte, skin1, Align.center);

		// Mise en place du temps de référence
		float tempsRef = game.aventureCourante.getNiveau().getTempsRef(); // Temps de référence en secondes
		// The time is rounded once to whole seconds and then split: 125.6 s rounds to 126, which
		// gives 2 minutes and 6 seconds, formatted as "06".
		int minutesTR = Math.round(tempsRef) / 60;
		int secondesTR = Math.round(tempsRef) % 60;	
		texte = game.getTexte(TexteSP.P_NIVEAU_TEMPS_REFERENCES, minutesTR, formatter.format(secondesTR));
		ajouterTexte(REF_TEMPS_DE_REFERENCE, texte, skin2, Align.left);
		
		// Mise en place du nombre de trésors du niveau
		int nbTresorsNiveau = game.aventureCourante.getNiveau().getNbTresors();
		texte = game.getTexte(TexteSP.P_NIVEAU_NB_TRESORS, nbTresorsNiveau);
		ajouterTexte(REF_TRESORS, texte, skin2, Align.left);
		
		// Constitution du panneau
		constituer();		
	}

	@Override
	public void dispose()  
	{
		super.dispose();
	}

	//=====================================
	// Listener interaction
	//=====================================
	private ClickListener clickListener = new ClickListener() {
		// Fires ENTRER_NIVEAU through the inherited declencheurAction trigger on every click.
		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Lancement du niveau
			declencheurAction.activer(ActionSP.ENTRER_NIVEAU);
		}
	};	
	
}
