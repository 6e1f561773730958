package com.fennedor.ginnarr.config.popup;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.activity.Declencheur;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.popup.LoadingPS;
import com.fennedor.ginnarr.popup.NiveauMessagePS;
import com.fennedor.ginnarr.popup.PauseOptionsPS;
import com.fennedor.ginnarr.popup.QuitterActivityPS;
import com.fennedor.ginnarr.specifications.config.popup.PopupStageSP;

/**
 * Classe d'interface avec les actions sur les écrans popup.<br>
 * <b>Objet</b> : Fabrication des écrans popup pour l'application.
 * 
 */
public class Popup {
	/**
	 * Ecran popup.
	 */
	private PopupStage stage;

	/**
	 * Constructeur de classe.
	 * 
	 * @param game
	 *            Classe principale d'exécution du jeu.
	 * @param spec
	 *            Specification de l'écran popup.
	 * @param declencheur
	 *            Entité veillant au déclenchement des actions à exécuter.
	 * @param position
	 *            Position de l'écran popup.
	 */
	public Popup(NyGame game, PopupStageSP spec, Declencheur declencheur, Balise position) {
		// Each case builds the matching PopupStage subclass, and the fade below relies on stage
		// having been set by one of them.
		switch (spec) {
		case QUITTER_ACTIVITY:
			this.stage = new QuitterActivityPS(game, declencheur, position);
			break;
		case CHARGEMENT_EN_COURS:
			this.stage = new LoadingPS(game, declencheur, position);
			break;
		case NIVEAU_MESSAGE:
			this.stage = new NiveauMessagePS(game, declencheur, position);
			break;
		case PAUSE_OPTIONS:
			// PAUSE_OPTIONS runs on into default, which only breaks, so it ends the same way as
			// the other cases.
			this.stage = new PauseOptionsPS(game, declencheur, position);
		default:
			break;
		}

		// Alpha 0 keeps the new popup invisible until ouvrir fades it in.
		this.stage.addAction(Actions.alpha(0));
	}

	/**
	 * Constructeur de classe.
	 * 
	 * @param game
	 *            Classe principale d'exécution du jeu.
	 * @param spec
	 *            Specification de l'écran popup.
	 * @param declencheur
	 *            Entité veillant au déclenchement des actions à exécuter.
	 */
	public Popup(NyGame game, PopupStageSP spec, Declencheur declencheur) {
		// Same choice as the other constructor, but each stage is built without a position.
		switch (spec) {
		case QUITTER_ACTIVITY:
			this.stage = new QuitterActivityPS(game, declencheur);
			break;
		case CHARGEMENT_EN_COURS:
			this.stage = new LoadingPS(game, declencheur);
			break;
		case NIVEAU_MESSAGE:
			this.stage = new NiveauMessagePS(game, declencheur);
			break;
		case PAUSE_OPTIONS:
			this.stage = new PauseOptionsPS(game, declencheur);
		default:
			break;
		}

		this.stage.addAction(Actions.alpha(0));
	}

	/**
	 * Libère les ressources utilisées par la popup.
	 */
	public void dispose() {
		// Calls disposeExtended rather than Stage.dispose, so the popup's layers and stored
		// resources are released as well.
		this.stage.disposeExtended();
	}

	/**
	 * Retourne l'écran popup.
	 * 
	 * @return L'écran popup.
	 */
	public PopupStage getStage() {
		return this.stage;
	}
}
