package com.fennedor.ginnarr.config.activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.popup.Popup;
import com.fennedor.ginnarr.config.popup.PopupStage;
import com.fennedor.ginnarr.specifications.activity.ActionSP;
import com.fennedor.ginnarr.specifications.config.popup.PopupStageSP;
import com.fennedor.ginnarr.specifications.config.writer.TexteSP;

import java.util.HashMap;
import java.util.Map;

/**
 * Classe représentant le modèle d'écran d'activité.
 */
public abstract class ActivityScreen implements Screen {

	// **************************** ATTRIBUTS **************************** //

	/**
	 * Classe centrale du jeu.
	 */
	protected NyGame game;

	/**
	 * Multiplexer d'entrées de l'écran d'activité.
	 */
	protected InputMultiplexer screenMultiplexer;

	/**
	 * InputProcessor recevant les actions de l'élément BACK du Smartphone (ou l'équivalent sur PC).
	 */
	protected InputProcessor backProcesseur;

	/**
	 * Stage de l'écran d'activité.
	 */
	protected Stage screenStage;

	
	/**
	 * Indicateur d'utilisation de la confirmation de fermeture de l'écran d'activité.
	 */
	protected boolean quitterAvecConfirmation;
	
	/**
	 * Spécification du texte associé à la popup de confirmation de fermeture de l'écran d'activité.
	 */
	protected TexteSP quitterConfirmationSP;

	/**
	 * Indicateur d'utilisation d'un popup de chargement sur l'écran d'activité.
	 */
	protected boolean utilisationLoadingPopup;
	
	/**
	 * Stockage dans un dictionnaire des popups associés à l'écran d'activité.
	 */
	protected Map<PopupStageSP, PopupStage> popupStageMap;
	
	/**
	 * Déclencheur d'actions.
	 */
	protected Declencheur declencheurAction;

	/**
	 * Indicateur de libération du Stage, par hide() ou dispose().
	 */
	private boolean indStageLibere;

	// **************************** CONSTRUCTEUR **************************** //

	/**
	 * Constructeur pour la classe ActivityScreen.
	 * @param pGame Classe centrale du jeu ou du jeu de test
	 */
	public ActivityScreen(NyGame pGame) {
		// Built before the overridable steps below so that configurerInteractions can register it.
		backProcesseur = new InputAdapter() {
			@Override
			public boolean keyDown(int keycode) {
				// ESCAPE covers the desktop and BACK covers the Android back key.
				if (keycode == Keys.ESCAPE || keycode == Keys.BACK) {
					gererPressionBACK();
				}
				// Returning false lets the key also reach the popups and the Stage registered
				// after this processor.
				return false;
			}
		};
		game = pGame;
		declencheurAction = new Declencheur();

		// These hooks run from the superclass constructor, before subclass field initializers. The
		// flags set here decide which popups definirPopupMap builds.
		definirReglageActivity();
		
		initialiserActivity();

		// This must follow initialiserActivity. definirPopupMap must also precede
		// configurerInteractions, which iterates popupStageMap.
		definirScreenStage();

		definirPopupMap();
		
		configurerInteractions();
	}

	// **************************** METHODES PROTECTED **************************** //
	
	/**
	 * Définition des réglages de l'activité.
	 */
	protected void definirReglageActivity() {
		quitterAvecConfirmation = false;
		quitterConfirmationSP = TexteSP.P_QUITTER_JEU;
		utilisationLoadingPopup = false;
	}
	
	/**
	 * Initialisation des attributs de l'activité.
	 */
	protected abstract void initialiserActivity();

	/**
	 * Définition du stage de l'activité.
	 */
	private void definirScreenStage() {
		screenStage = new Stage();

		// The base constituerAffichage clears the Stage right after, so actors added in
		// completerScreenStage survive only if constituerAffichage is overridden.
		completerScreenStage();

		constituerAffichage();
	}
	
	/**
	 * Complétion du Stage de l'écran de l'activité.
	 */
	protected abstract void completerScreenStage();
	
	/**
	 * Définition des popups du Stage de l'activité.
	 */
	private void definirPopupMap() {
		popupStageMap = new HashMap<PopupStageSP, PopupStage>();

		// Popup de quitter l'activité
		if (quitterAvecConfirmation) {
			ajouterPopup(PopupStageSP.QUITTER_ACTIVITY);
		}
		
		// Popup de chargement
		if (utilisationLoadingPopup) {
			ajouterPopup(PopupStageSP.CHARGEMENT_EN_COURS);
		}
		
		completerPopupTable();
	}

	/**
	 * Complétion des popups à charger pour l'activité.
	 */
	protected void completerPopupTable() {
		
	}

	/**
	 * Configuration des interactions du Stage et des Popups.
	 */
	protected void configurerInteractions() {
		// Définition du Multiplexer et de l'InputProcessor du Stage
		screenMultiplexer = new InputMultiplexer();
		// Registration order sets priority: back handler, then popups, then the screen Stage. A
		// processor returning true stops the event there, and catching the back key keeps Android
		// from closing the app.
		screenMultiplexer.addProcessor(backProcesseur);

		// Catch Back key
		Gdx.input.setCatchBackKey(true);

		// Paramétrage de l'InputProcessor du Multiplexer
		Gdx.input.setInputProcessor(screenMultiplexer);

		// Intégration des Popups au Stage
		for (PopupStage popup : popupStageMap.values()) {
			// The multiplexer is already installed, so processors added after setInputProcessor
			// still receive input.
			screenMultiplexer.addProcessor(popup);
		}
		
		// Intégration additionnelle du Stage du ScreenStage
		screenMultiplexer.addProcessor(screenStage);
	}

	/**
	 * Gestion des actions lors d'une pause de l'activité.
	 */
	protected void gererPause() {

	}
	
	/**
	 * Constitution du Stage de l'Activité.
	 */
	protected void constituerAffichage() {
		screenStage.clear();
	}
	
	/**
	 * Actualisation de l'affichage actuel du Stage de l'Activité.
	 */
	protected void actualiserAffichage() {
		for (PopupStage popup : popupStageMap.values()) {
			// Popups are closed before the Stage is rebuilt, so none stays open over the new
			// display.
			popup.fermer();
		}
		constituerAffichage();
	}

	// **************************** METHODES PUBLIC (GAME SCREEN) **************************** //

	/**
	 * Rendu des acteurs du Stage et des Popups.
	 * @param pDelta Temps écoulé depuis la dernière frame
	 */
	@Override
	public void render(float pDelta) {
		// Effacement de l'écran
		Gdx.gl.glClearColor(1, 1, 1, 1);
		// The screen is cleared to white. The Stage is drawn before the popups so that popups
		// appear on top.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Affichage du Stage de l'écran d'activité
		screenStage.act(pDelta);
		screenStage.draw();

		// Affichage des Popups de l'activité
		for (PopupStage popup : popupStageMap.values()) {
			popup.act(pDelta);
			popup.draw();
		}

		// Gestion des actions
		if (declencheurAction.estActif()) {
			// This runs only while the trigger is active, and gererAction deactivates it
			// afterwards.
			gererAction(pDelta);
		}
	}

	/**
	 * Redimensionnement de l'écran du jeu.
	 * @param width Largeur de la fenêtre image en pixels
	 * @param height Hauteur de la fenêtre image en pixels
	 */
	@Override
	public void resize(int width, int height) {

	}

	/**
	 * Lancement de l'écran.
	 */
	@Override
	public void show() {

	}

	/**
	 * Lors de la sortie de l'écran, enregistre l'activité et dispose les données associées.
	 */
	@Override
	public void hide() {
		enregistrerActivity();

		// Fermeture du Stage, une seule fois : dispose() suit souvent hide()
		if (!indStageLibere) {
			screenStage.dispose();
			indStageLibere = true;
		}
		for (PopupStage popup : popupStageMap.values()) {
			popup.disposeExtended();
		}
		// Clearing the map after disposing means a later dispose() finds no popups to dispose
		// again.
		popupStageMap.clear();
	}

	/**
	 * Mise en pause de l'écran, enregistre l'activité afin d'assurer une sauvegarde en cas non souhaité.
	 */
	@Override
	public void pause() {
		enregistrerActivity();
	}

	/**
	 * Rappel de l'appel à la suite d'une mise en pause.
	 */
	@Override
	public void resume() {
		gererPause();
	}

	/**
	 * Suppression globale des éléments actuels du Stage et des Popups de l'écran.
	 */
	@Override
	public void dispose() {
		if (!indStageLibere) {
			screenStage.dispose();
			indStageLibere = true;
		}
		for (PopupStage popup : popupStageMap.values()) {
			popup.disposeExtended();
		}
		popupStageMap.clear();
	}

	// **************************** METHODES PROTECTED **************************** //

	/**
	 * Ajoute le Popup souhaité dans la liste des popups du Stage de l'Activité.
	 * @param pPopupSP Spécification du type de popup souhaité
	 */
	protected void ajouterPopup(PopupStageSP pPopupSP) {
		Popup popup = new Popup(game, pPopupSP, declencheurAction);
		PopupStage popupStage = popup.getStage();
		// Entries are keyed by the popup's own spec, so adding the same spec again replaces the
		// earlier entry.
		popupStageMap.put(popupStage.getSpec(), popupStage);
	}

	/**
	 * Ajoute le Popup souhaité dans la liste des popups du Stage de l'Activité avec un positionnement personnalisé.
	 * @param pPopupSP Spécification du type de popup souhaité
	 * @param pPosition Balise de positionnement du popup
	 */
	protected void ajouterPopup(PopupStageSP pPopupSP, Balise pPosition) {
		Popup popup = new Popup(game, pPopupSP, declencheurAction, pPosition);
		PopupStage popupStage = popup.getStage();
		popupStageMap.put(popupStage.getSpec(), popupStage);
	}

	/**
	 * Renvoi le Popup Stage souhaité dans la popupTable.
	 * @param pRef Référence du popup souhaité
	 * @return Popup Stage souhaité
	 */
	protected PopupStage getPopup(PopupStageSP pRef) {
		// Returns null for a spec that was never added.
		return popupStageMap.get(pRef);
	}
	
	// **************************** GESTION DES ENTRÉES **************************** //
	
	/**
	 * Gestion de l'appui de l'utilisateur sur le bouton BACK du Smartphone ou équivalent sur PC.
	 */
	protected void gererPressionBACK() {
		gererQuitterActivity();
	}
	
	/**
	 * Gestion de la fermeture de l'activité suivant les paramètres.
	 */
	protected void gererQuitterActivity() {
		// The quit popup exists only if quitterAvecConfirmation was true when definirPopupMap ran,
		// and the && checks keep getPopup from being called otherwise. One press opens it and the
		// next closes it.
		if (quitterAvecConfirmation && getPopup(PopupStageSP.QUITTER_ACTIVITY).estFermee()) {
			for (PopupStage popup : popupStageMap.values()) {
				popup.fermer();
			}
			getPopup(PopupStageSP.QUITTER_ACTIVITY).ouvrir();
		}
		else if (quitterAvecConfirmation && getPopup(PopupStageSP.QUITTER_ACTIVITY).estOuverte()) {
			getPopup(PopupStageSP.QUITTER_ACTIVITY).fermer();
		}
		else {
			// Without confirmation, back saves and then quits at once.
			enregistrerActivity();
			quitterActivity();
		}
	}

	/**
	 * Enregistrement des sauvegardes et paramètres de l'activité.
	 */
	protected abstract void enregistrerActivity();
	
	/**
	 * Lance le chargement de l'activité précédente sur l'écran du jeu.
	 */
	protected abstract void quitterActivity();
	
	// **************************** GESTION DES ACTIONS **************************** //

	/**
	 * Gère les actions à réaliser sur l'écran d'activité lorsque le déclencheur est réglé sur true.
	 * @param delta Temps écoulé depuis la dernière frame
	 */
	protected final void gererAction(float delta) {
		gererActionsStandards(delta);
		gererActionsSpecifiques(delta);

		// Deactivation follows both handlers, so any activer call made inside them is cleared.
		declencheurAction.desactiver();
	}

	/**
	 * Gère les actions standards de l'écran d'activité avec le déclencheur.
	 * @param pDelta Temps écoulé depuis la dernière frame
	 */
	protected void gererActionsStandards(float pDelta) {
		// Fermeture de toutes les popups de l'écran
		if (declencheurAction.getAction() == ActionSP.FERMER_POPUP) {
			for (PopupStage popup : popupStageMap.values()) {
				popup.fermer();
			}
		}

		// Fermeture et sauvegarde de l'écran d'activité
		if (declencheurAction.getAction() == ActionSP.QUITTER_ACTIVITE) {
			// This uses the same save-then-quit order as gererQuitterActivity.
			enregistrerActivity();
			quitterActivity();
		}
	}

	/**
	 * Gère les actions spécifiques de l'écran d'activité avec le déclencheur.
	 * @param pDelta Temps écoulé depuis la dernière frame
	 */
	protected void gererActionsSpecifiques(float pDelta) {

	}

}
