package com.fennedor.ginnarr.activity.niveaulab.panneau;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Align;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.ihm.Panneau;
import com.fennedor.ginnarr.specifications.config.ihm.PanneauSP;
import com.fennedor.ginnarr.specifications.config.writer.FontSP;
import com.fennedor.ginnarr.specifications.config.writer.TexteSP;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * In-level info panel showing the level number, elapsed time, record time, and treasures found
 * over the total. It takes no trigger and adds no click listener.
 */
public class InfoPanneau extends Panneau
{
	/**
	 * Keys passed to ajouterTexte. rafraichir rewrites only REF_TEMPS_DECOMPTE and
	 * REF_TRESOR_DECOMPTE.
	 */
	private static final int REF_NIVEAU            = 1;
	private static final int REF_TEMPS_LIBELLE     = 2;
	private static final int REF_TEMPS_DECOMPTE    = 3;
	private static final int REF_TEMPS_RECORD      = 4;
	private static final int REF_TRESOR_LIBELLE    = 5;
	private static final int REF_TRESOR_DECOMPTE   = 6;

	/*********************************************
	 * Constructeur
	 * 
	 * @param game
	 * @param position 
	 *********************************************/
	public InfoPanneau(NyGame game, Balise position)
	{
		super(game, PanneauSP.PANNEAU_NIVEAU_INFO, position);
		setAffichage();
	}

	/*********************************************
	 * Définition de l'affichage du text du panneau
	 *********************************************/
	@Override
	public void setAffichage()  
	{
		Skin skin1 = game.writer.getSkin(FontSP.TIZA_WHITE_18);	
		Skin skin2 = game.writer.getSkin(FontSP.TIZA_WHITE_15);	
		
		// Formateur pour entier sur deux digit
		NumberFormat formatter = new DecimalFormat("00");		
		
		// Mise en place du numéro du niveau
		int numNiveau = game.aventureCourante.getNiveau().getNumeroNiveau();
		String texte = game.getTexte(TexteSP.P_NIVEAU_INFO_NIVEAU, numNiveau);
		ajouterTexte(REF_NIVEAU, texte, skin1, Align.center);		
		
		// Le temps du niveau
		texte = game.getTexte(TexteSP.P_NIVEAU_INFO_TEMPS_LIBELLE);
		ajouterTexte(REF_TEMPS_LIBELLE, texte, skin2, Align.center);		
		
		// Le décompte du temps
		float tempsJeu = game.aventureCourante.getNiveauChrono().getSeconds(); // Temps de jeu en secondes
		// Chrono seconds are rounded to the nearest second before splitting. For example, 59.5
		// gives 60, shown as 1 minute and "00".
		int minutesTJ = Math.round(tempsJeu) / 60;
		int secondesTJ = Math.round(tempsJeu) % 60;
		texte = game.getTexte(TexteSP.P_NIVEAU_INFO_TEMPS_DECOMPTE, minutesTJ, formatter.format(secondesTJ));
		ajouterTexte(REF_TEMPS_DECOMPTE, texte, skin2, Align.center);
		
		// Le temps de record
		float tempsRef = game.aventureCourante.getMeilleurTemps(game.aventureCourante.getNiveau()); // Temps de référence en secondes
		// The record time is the adventure's best time for the current level, and the level's own
		// reference time until a best time is recorded.
		int minutesTR = Math.round(tempsRef) / 60;
		int secondesTR = Math.round(tempsRef) % 60;	
		texte = game.getTexte(TexteSP.P_NIVEAU_INFO_TEMPS_RECORD, minutesTR, formatter.format(secondesTR));
		ajouterTexte(REF_TEMPS_RECORD, texte, skin2, Align.center);		
		
		// Le libellé trésor
		texte = game.getTexte(TexteSP.P_NIVEAU_INFO_TRESOR_LIBELLE);
		ajouterTexte(REF_TRESOR_LIBELLE, texte, skin2, Align.center);		
		
		// Le décompte des trésors
		int nbTresorsDecouverts = game.aventureCourante.getNbTresorsDecouverts();
		int nbTresorsNiveau = game.aventureCourante.getNiveau().getNbTresors();
		// The found count comes first and the level total second, for example 3 and 5.
		texte = game.getTexte(TexteSP.P_NIVEAU_INFO_TRESOR_DECOMPTE, nbTresorsDecouverts, nbTresorsNiveau);
		ajouterTexte(REF_TRESOR_DECOMPTE, texte, skin2, Align.center);
		
		// Constitution du panneau
		constituer();		
	}

	/*********************************************
	 * Rafraichissement de l'affichage
	 *********************************************/
	public void rafraichir()  
	{
		// Updates only the two counters that change during play, then rebuilds the panel. Size 15
		// matches the skin those texts get in setAffichage.
		Skin skin = game.writer.getSkin(FontSP.TIZA_WHITE_15);	
		
		// Le décompte du temps
		float tempsJeu = game.aventureCourante.getNiveauChrono().getSeconds(); // Temps de jeu en secondes
		int minutesTJ = Math.round(tempsJeu) / 60;
		int secondesTJ = Math.round(tempsJeu) % 60;
		
		NumberFormat formatter = new DecimalFormat("00");		
		
		String texte = game.getTexte(TexteSP.P_NIVEAU_INFO_TEMPS_DECOMPTE, minutesTJ, formatter.format(secondesTJ));
		ajouterTexte(REF_TEMPS_DECOMPTE, texte, skin, Align.center);
		
		// Le décompte des trésors
		int nbTresorsDecouverts = game.aventureCourante.getNbTresorsDecouverts();
		int nbTresorsNiveau = game.aventureCourante.getNiveau().getNbTresors();
		texte = game.getTexte(TexteSP.P_NIVEAU_INFO_TRESOR_DECOMPTE, nbTresorsDecouverts, nbTresorsNiveau);
		ajouterTexte(REF_TRESOR_DECOMPTE, texte, skin, Align.center);
		
		// Constitution du panneau
		constituer();		
	}		
	
	@Override
	public void dispose()  
	{
		super.dispose();
	}

}
