package com.fennedor.ginnarr.activity._dev.dev_analyse_spec;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.activity._dev.dev_analyse_spec.analyseur.SpecAnalyseur;
import com.fennedor.ginnarr.config.activity.ActivityScreen;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.graph.GraphElement;
import com.fennedor.ginnarr.config.ihm.bouton.ActionBouton;
import com.fennedor.ginnarr.specifications.activity.ActionSP;
import com.fennedor.ginnarr.specifications.activity.ActivitySP;
import com.fennedor.ginnarr.specifications.config.graph.GraphElementSP;
import com.fennedor.ginnarr.specifications.config.ihm.BoutonSP;
import com.fennedor.ginnarr.specifications.config.writer.FontSP;
import com.fennedor.ginnarr.specifications.config.writer.TexteSP;

import java.util.HashMap;
import java.util.Map;

/**
 * Activité d'analyse de la spécification
 *
 */
public class AnalyseSpecAS extends ActivityScreen {
	
	/** Représentation graphique de l'écran */
	private static final GraphElementSP SP_TOILE_MAIN = GraphElementSP.DEV_TOILE_ABSTRACT_ANALYSE;
	/** Référence aux Balises du rapport */
	private static final int[] BALISES_RAPPORT = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
	/** Référence à la balise du bouton de résultat */
	private static final int BALISE_BOUTON_RESULT = 12;
	
	/** Analyseur de la spécification */
	private SpecAnalyseur specAnalyseur;
	/* Etat de la progression de l'analyseur */
	private int progressionAS;
	/* Indique si l'analyse de la spécification a été finalisée */
	private boolean finAnalyse;
	
	/** Image de l'écran */
	private GraphElement toileFond;

	/** Map des labels des différentes lignes du rapport d'analyse */
	private Map<Integer, Label> rapportLabelMap;
	
	/** Bouton de résultat de l'analyse */
	private ActionBouton resultBouton;

	/**
	 * Constructeur principal
	 * 
	 * @param pGame la partie
	 */
	public AnalyseSpecAS(NyGame pGame) {
		super(pGame);
	}

	/* ACCUEIL
	 * *****************************************************************************************/

	@Override
	protected void definirReglageActivity() {
		quitterAvecConfirmation = false;
		quitterConfirmationSP = TexteSP.P_RETOUR_TEXTE;
	}

	@Override
	protected void initialiserActivity() {

		// Initialisation des listes
		this.rapportLabelMap = new HashMap<Integer, Label>();

		//Lancement de l'analyse.
		this.specAnalyseur = new SpecAnalyseur(game);
		// This snapshot is compared in render() to detect new progress.
		this.progressionAS = specAnalyseur.getProgression();
		this.finAnalyse = false;
	}

	@Override
	protected void completerScreenStage() {
		
		// Chargement de la toile de fond abstraite
		this.toileFond = new GraphElement(SP_TOILE_MAIN);

		// Initialisation de l'entête du rapport
		initialiserRapport();
		
		// Initialisation du rapport avec la progression de l'analyseur
		definirRapport();
		
		// Définition du bouton de résultat
		definirBoutonResultat();
	}
	
	/**
	 * Initialisation de l'entête du rapport.
	 */
	private void initialiserRapport() {
		
		// Définition de l'entête de rapport.
		String texte = "Rapport d'analyse";
		// The header uses key 0 and BALISES_RAPPORT[0], centred. Report lines use keys 1 to 10 and
		// are left-aligned.
		Label rapportLabel = new Label(texte, game.writer.getSkin(FontSP.TIZA_BLACK_12));
		Balise balise = toileFond.getBalise(BALISES_RAPPORT[0]);
		rapportLabel.setPosition(balise.getX(), balise.getY(), Align.center);
		rapportLabelMap.put(0, rapportLabel);
	}

	/**
	 * Définition des lignes du rapport.
	 */
	private void definirRapport() {
		// Key 0 and balise 1 hold the header, so at most 10 lines fit balises 2 to 11. Lines run
		// newest first: with rapportSize 14, reports 14 down to 5 go to keys 1 to 10. getRapport
		// is never called with 0.
		int nbLignesMax = Math.min(specAnalyseur.rapportSize(), 10);
		int ligne = specAnalyseur.rapportSize();
		
		// Constitution et placement des lignes du rapport
		for (int index = 1; index <= nbLignesMax; index++) {
			ajouterRapportLabel(index, specAnalyseur.getRapport(ligne));
			ligne--;
		}	
	}
	
	/**
	 * Ajout de la ligne de rapport à la map des labels.
	 * 
	 * @param index l'index dans la liste de la référence à la balise
	 * @param rapport le texte à ajouter à la balise de rapport indiquée
	 */
	private void ajouterRapportLabel(int index, String rapport) {
		Label rapportLabel = new Label(rapport, game.writer.getSkin(FontSP.TIZA_BLACK_12));
		Balise balise = toileFond.getBalise(BALISES_RAPPORT[index]);
		rapportLabel.setPosition(balise.getX(), balise.getY(), Align.left);
		// put replaces any label already at this index, so repeated refreshes keep at most 11
		// labels.
		rapportLabelMap.put(index, rapportLabel);
	}	

	/**
	 * Définition du bouton de résultat en fonction du résultat de l'analyse.
	 */
	private void definirBoutonResultat() {
		
		// Définition de la balise du résultat.
		Balise balise = toileFond.getBalise(BALISE_BOUTON_RESULT);
		
		// Vérification du résultat de l'analyse
		if(specAnalyseur.estAnalyseEnCours()) {
			
			// Création du bouton en cours de progression
			resultBouton = new ActionBouton(
					game, BoutonSP.DEV_ANALYSE_EN_COURS, balise, declencheurAction);
			// While running, the button shows the progression value captured at the last refresh.
			resultBouton.setTexte("" + progressionAS);
		}
		else if(specAnalyseur.estSpecificationOK()) {
			
			// Création du bouton de spécification OK
			resultBouton = new ActionBouton(
					game, BoutonSP.DEV_ANALYSE_OK, balise, declencheurAction);
			resultBouton.setTexte("OK");
			
			// Définition du déclenchement de l'action
			resultBouton.setAction(ActionSP.ACCES_DEV_MAIN);
		}
		else {
			
			// Création du bouton de spécification KO
			resultBouton = new ActionBouton(
					game, BoutonSP.DEV_ANALYSE_KO, balise, declencheurAction);
			resultBouton.setTexte("KO");
			
			// Définition du déclenchement de l'action
			resultBouton.setAction(ActionSP.ACCES_DEV_MAIN);
		}
	}

	// FIN ACCUEIL *************************************************************/

	@Override
	protected void completerPopupTable() {
		
	}
	
	@Override
	protected void enregistrerActivity() {
	}
	
	@Override
	protected void quitterActivity() {
		// The 1.5 s fade is queued, but setActivity is called immediately after it.
		screenStage.addAction(Actions.fadeOut(1.5f));
		game.setActivity(ActivitySP.DEV_ANALYSE_SPEC, ActivitySP.DEV_MAIN);
	}
	
	@Override
	public void render(float delta) {
		super.render(delta);
		
		// Vérification de la progression et actualisation du rapport.
		if(specAnalyseur.getProgression() > this.progressionAS) {
			this.progressionAS = specAnalyseur.getProgression();
			actualiserAffichage();
		}
		else if(!this.finAnalyse && specAnalyseur.estFinAnalyse()) {
			actualiserAffichage();
			this.finAnalyse = true;
		}
			
	}

	/* GESTION AFFICHAGE
	 * *****************************************************************************************/
	
	@Override
	protected void constituerAffichage() {
		// Clearing first removes replaced labels and the disposed button before the current ones
		// are re-added from the map.
		screenStage.clear();
		
		// Ajout de la toile
		screenStage.addActor(toileFond);
		
		// Ajout des labels de rapport
		for(Label label : rapportLabelMap.values()) {
			screenStage.addActor(label);
		}
		
		// Ajout du bouton de résultat
		if(resultBouton != null) screenStage.addActor(resultBouton);
	}
	
	@Override
	protected void actualiserAffichage() {

		// Actualisation du rapport d'analyse de la spécification
		definirRapport();
		
		// Actualisation du bouton de résultat
		if(resultBouton != null) resultBouton.dispose();
		definirBoutonResultat();
		
		// Actualisation de l'affichage de l'écran
		constituerAffichage();
	}

	/* DISPOSE
	 * *****************************************************************************************/
	
	@Override
	public void hide() {
		super.hide();
		// hide() and dispose() both release the backdrop and the button.
		toileFond.dispose();
		if(resultBouton != null) resultBouton.dispose();
	}
	
	@Override
	public void dispose() {
		super.dispose();
		toileFond.dispose();
		if(resultBouton != null) resultBouton.dispose();
	}
	
	/* GESTION DES ACTIONS
	 * *****************************************************************************************/
	
	@Override
	protected void gererActionsSpecifiques(float delta) {
		
		// Retour au menu de développement
		if(declencheurAction.getAction() == ActionSP.ACCES_DEV_MAIN) {
			quitterActivity();
		}
	}	
	
}
