package com.fennedor.ginnarr.config._modeles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.activity.main.MainAS;
import com.fennedor.ginnarr.config.activity.ActivityScreen;
import com.fennedor.ginnarr.specifications.config.writer.TexteSP;

/**
 * Classe représentant l'activité NyActivity.
 */
public class NyActivityScreen extends ActivityScreen {

	// **************************** CONSTRUCTEUR **************************** //

	/**
	 * Constructeur de la classe NyActivityScreen.
	 * @param pGame Classe centrale du jeu
	 */
	public NyActivityScreen(NyGame pGame) {
		super(pGame);
	}
	
	// **************************** METHODES PROTECTED **************************** //
	
	/**
	 * Définition des réglages de l'activité.
	 */
	@Override
	protected void definirReglageActivity() {
		// With the flag false, definirPopupMap builds no quit popup, and back or escape saves and
		// then quits at once.
		quitterAvecConfirmation = false;
		quitterConfirmationSP = TexteSP.P_QUITTER_JEU;
	}
	
	/**
	 * Initialisation des attributs de l'activité.
	 */
	@Override
	protected void initialiserActivity() {

	}
	
	/**
	 * Complétion du Stage de l'écran de l'activité.
	 */
	@Override
	protected void completerScreenStage() {
		// This replaces the Stage the parent created just before, and the parent's
		// constituerAffichage then clears this new one.
		screenStage = new Stage();
		
	}
	
	/**
	 * Complétion des popups à charger pour l'activité.
	 */
	@Override
	protected void completerPopupTable() {
		
	}
	
	/**
	 * Enregistrement des sauvegardes et paramètres de l'activité.
	 */
	@Override
	protected void enregistrerActivity() {
		
	}
	
	/**
	 * Affiche l'écran principal puis ferme l'application.
	 */
	@Override
	protected void quitterActivity() {
		// The fade is queued on the Stage; once it is over, the main screen is set before the
		// application is asked to exit.
		screenStage.addAction(Actions.fadeOut(1.5f));
		Timer.schedule(new Task() {
			@Override
			public void run() {
				game.setScreen(new MainAS(game));
				Gdx.app.exit();
			}
		}, 1.5f);
	}

	/**
	 * Gère les actions spécifiques de l'activité avec le déclencheur.
	 * @param delta Temps écoulé depuis la dernière frame
	 */
	@Override
	protected void gererActionsSpecifiques(float delta) {
		
	}

}
