/*
 * Shows the adventure's level-selection menu: a background from the adventure specification, a
 * title on marker 1 and one level button for each level, placed on a marker chosen through
 * BALISES_BOUTON_NIVEAU. Every button is built with the screen's shared declencheurAction, and
 * gererActionsSpecifiques reads that trigger to open the labyrinth level once a button has fired
 * ACCES_NIVEAU_LABYRINTHE. BACK closes the popups when any is open, otherwise it goes through the
 * quit handling. The button list is created in initialiserActivity and filled in
 * completerScreenStage, and constituerAffichage only adds the already built actors to the stage.
 */
package com.fennedor.ginnarr.activity.aventure_main;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Align;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.activity.aventure_main.bouton.NiveauAB;
import com.fennedor.ginnarr.config.activity.ActivityScreen;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.graph.GraphElement;
import com.fennedor.ginnarr.config.ihm.bouton.ActionBouton;
import com.fennedor.ginnarr.config.popup.PopupStage;
import com.fennedor.ginnarr.specifications.activity.ActionSP;
import com.fennedor.ginnarr.specifications.activity.ActivitySP;
import com.fennedor.ginnarr.specifications.config.exception.AssertExceptionSP;
import com.fennedor.ginnarr.specifications.config.writer.FontSP;
import com.fennedor.ginnarr.specifications.config.writer.TexteSP;
import com.fennedor.ginnarr.specifications.univers.AventureSP;
import com.fennedor.ginnarr.specifications.univers.NiveauSP;

import java.util.ArrayList;
import java.util.List;

public class AventureMainAS extends ActivityScreen {

	// CONSTANTES PRIVEES
	private final static int BALISE_TITRE = 1;
	/**
	 * Maps a level number to a marker index: level n uses entry n, so entry 0 is never read and at
	 * most 10 levels get a button; for example, level 3 goes on marker 4.
	 */
	private final static int[] BALISES_BOUTON_NIVEAU =
			{ 0
				, 2, 3, 4, 5
				, 6, 7, 8, 9
				, 10, 11
			};

	// MEMBRES PRIVES
	private GraphElement toileFond;
	private Label titreLabel;
	private List<NiveauAB> boutonNiveauList;

	
	// CONSTRUCTEUR
	public AventureMainAS(NyGame pGame) {
		super(pGame);
	}

	
	// REGLAGE DE L'ACTIVITE
	@Override
	protected void definirReglageActivity() {
		quitterAvecConfirmation = false;
		quitterConfirmationSP = TexteSP.P_QUITTER_JEU;
	}
	
	@Override
	protected void initialiserActivity() {
		// ajouterNiveauBouton adds to this list, so it has to exist before completerScreenStage
		// runs.
		boutonNiveauList = new ArrayList<NiveauAB>();
	}

	
	@Override
	protected void completerScreenStage() {
		// RECUPERATION DES SPECIFICATIONS DE L'ETAPE
		AventureSP aventureSP = game.aventureCourante.getSpecification();
		// CONSTRUCTION DES ELEMENTS
		Skin skin = game.writer.getSkin(FontSP.TIZA_BLACK_24);
		String texte;
		Balise balise;
		// - TOILE DE FOND
		toileFond = new GraphElement(aventureSP.getToileMenuSP());
		// - TITRE
		texte = game.getTexte(aventureSP.getTitreSP());
		titreLabel = new Label(texte, skin);
			balise = toileFond.getBalise(BALISE_TITRE);
			titreLabel.setPosition(balise.getX(), balise.getY(), Align.center);
		// - NIVEAUX
		for(int numNiveau=1; numNiveau<=aventureSP.getNbNiveaux(); numNiveau++) {
			// Levels are numbered from 1 up to getNbNiveaux inclusive.
			ajouterNiveauBouton(numNiveau);
		}
	}
	
	
	private void ajouterNiveauBouton(int numeroNiveau) {
		// The assert only fires when assertions are enabled; otherwise the if below skips an
		// out-of-range level without a button, e.g. level 11 fails 11 < 11.
		assert numeroNiveau > 0 && numeroNiveau < BALISES_BOUTON_NIVEAU.length :
				AssertExceptionSP.NB_NIVEAUX_SUP_NB_BALISES.getMessageException("" + numeroNiveau, "" + BALISES_BOUTON_NIVEAU.length);
		
		if(numeroNiveau>0 && numeroNiveau<BALISES_BOUTON_NIVEAU.length) {
			int refBalise = BALISES_BOUTON_NIVEAU[numeroNiveau];
			Balise balise = toileFond.getBalise(refBalise);
			// Passing the shared trigger lets a press on this button be seen by
			// gererActionsSpecifiques.
			NiveauAB niveauBouton = new NiveauAB(game, balise, declencheurAction);
			NiveauSP niveauSP = game.aventureCourante.getSpecification().getNiveauSP(numeroNiveau);
			// Setting the level decides the button's state, number text, stars and action, so it
			// is done right after construction.
			niveauBouton.setNiveauSP(niveauSP);
			boutonNiveauList.add(niveauBouton);
		}
	}


	@Override
	protected void completerPopupTable() {
	}

	
	
	@Override
	protected void enregistrerActivity() {
		// RIEN A ENREGISTRER
	}

	
	@Override
	protected void quitterActivity() {
		// TRANSITION A LA FIN
		screenStage.addAction(Actions.fadeOut(1.5f));
		game.setActivity(ActivitySP.AVENTURE_MAIN, ActivitySP.MAIN);		
	}
	

	// CONSTITUTION DU RENDU
	@Override
	protected void constituerAffichage() {
		// Clearing first keeps repeated rebuilds from stacking duplicate actors; the background is
		// added first so the title and buttons draw over it.
		screenStage.clear();
		// - TOILE DE FOND
		screenStage.addActor(toileFond);
		// - ELEMENT D'INFORMATION
		screenStage.addActor(titreLabel);
		// - BOUTONS DE NIVEAUX
		for (ActionBouton bouton : boutonNiveauList) {
			screenStage.addActor(bouton);
		}
	}
	
	
	
	
	
	@Override
	protected void actualiserAffichage() {
		// FERME LES POPUPS
		for(PopupStage popup : popupStageMap.values()) {
			popup.fermer();
		}
		// REMETS A JOUR LE DECOR
		constituerAffichage();
	}
	

	// LIBERATION DES RESSOURCES
	@Override
	public void hide() {
		super.dispose();
		toileFond.dispose();
        for (ActionBouton bouton : boutonNiveauList) {
        	bouton.dispose();
        }
		// The list is emptied after its buttons are disposed, so it holds no disposed buttons.
		boutonNiveauList.clear();
	}
	@Override
	public void dispose() {
		super.dispose();
		toileFond.dispose();
        for (ActionBouton bouton : boutonNiveauList) {
        	bouton.dispose();
        }
		boutonNiveauList.clear();     
	}

	@Override
	protected void gererPressionBACK() {
		// Set to true if at least one popup is open.
		Boolean popupOuverte = false;
		for(PopupStage popup : popupStageMap.values()) {
			if(popup.estOuverte()) {
				popupOuverte = true;
			}
		}
		// TRAITEMENT DE LA PRESSION UTILISATEUR
		if(popupOuverte) {
			// ACTUALISATION AFFICHAGE
			actualiserAffichage();
		} else {
			// With no popup open, BACK goes through the quit handling instead of only refreshing.
			gererQuitterActivity();
		}
	}
	
	
	@Override
	protected void gererActionsSpecifiques(float delta) {
		// The pressed button has already stored its level as the adventure's current instance
		// before firing this action, so the labyrinth activity opens on that level.
		if(declencheurAction.getAction() == ActionSP.ACCES_NIVEAU_LABYRINTHE) {
			game.setActivity(ActivitySP.AVENTURE_MAIN, ActivitySP.NIVEAULAB);
		}
	}
		


}
