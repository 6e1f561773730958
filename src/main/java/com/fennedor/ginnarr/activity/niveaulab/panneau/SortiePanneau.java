/*
 * Builds the panel shown when leaving a level. It writes the level number, the time played on the
 * level's chronometer, and the treasures found out of the level's total into text slots of the
 * inherited Panneau, then assembles them with constituer. The values are read once, when the
 * constructor calls setAffichage, so the panel shows the state at its creation. When the panel has
 * an interaction area, a click on it asks the trigger to leave the level.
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

public class SortiePanneau extends Panneau
{
	/**
	 * Slot keys for ajouterTexte, one per text position on the panel.
	 */
	private static final int REF_TITRE_NIVEAU       = 1;
	private static final int REF_ILLUSTRATION_NIVEAU= 2;	
	private static final int REF_TEMPS              = 3;
	private static final int REF_TRESORS            = 4;	

	/*********************************************
	 * Constructeur
	 * 
	 * @param game
	 * @param declencheurAction
	 * @param position 
	 *********************************************/
	public SortiePanneau(NyGame game, Declencheur declencheurAction, Balise position)
	{
		// Uses the same panel specification constant as the level-entry panel, so both panels are
		// laid out from the same specification.
		super(game, PanneauSP.PANNEAU_ENGAGEMENT_NIVEAU_FOREST_MAZE, declencheurAction, position);
		setAffichage();
		if (toileInteraction != null)
		{
			// Field initialisers have run once super returns, so clickListener is set by this
			// point.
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
		String texte = game.getTexte(TexteSP.P_NIVEAU_SORTIR, numNiveau);
		ajouterTexte(REF_TITRE_NIVEAU, texte, skin1, Align.center);

		// Mise en place du temps de jeu
		float tempsJeu = game.aventureCourante.getNiveauChrono().getSeconds(); // Temps de jeu en secondes
		// Elapsed seconds are rounded once and then split: 59.5 s rounds to 60, which gives 1
		// minute and "00" seconds rather than 0 minutes and 60 seconds.
		int minutesTJ = Math.round(tempsJeu) / 60;
		int secondesTJ = Math.round(tempsJeu) % 60;	
		texte = game.getTexte(TexteSP.P_NIVEAU_TEMPS_GINNARR, minutesTJ, formatter.format(secondesTJ));
		ajouterTexte(REF_TEMPS, texte, skin2, Align.left);
		
		// Mise en place du nombre de trésors découverts sur le niveau
		int nbTresorsDecouverts = game.aventureCourante.getNbTresorsDecouverts();
		int nbTresorsNiveau = game.aventureCourante.getNiveau().getNbTresors();
		// Both counts go into one text, found first and then total, for example 3 of 5.
		texte = game.getTexte(TexteSP.P_NIVEAU_GAIN_TRESORS, nbTresorsDecouverts, nbTresorsNiveau);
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
		// Each click fires SORTIR_NIVEAU through the inherited declencheurAction trigger.
		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Sortie du niveau
			declencheurAction.activer(ActionSP.SORTIR_NIVEAU);
		}
	};	
	
}
