package com.fennedor.ginnarr.config.ihm.calque;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.activity.Declencheur;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.ihm.InteractionCalque;

/**
 * Classe de définition calque capture interaction associé à la direction GAUCHE de la manette.
 * 
 */
public class ManetteDirectionGaucheIC extends InteractionCalque {

	/**
	 * Drapeau d'activation de la direction.
	 */
	public boolean activation = false;

	/**
	 * Constructeur de classe.
	 * 
	 * @param game
	 *            Classe principale d'exécution du jeu.
	 * @param position
	 *            Position du calque.
	 * @param declencheurAction
	 *            Entité veillant au déclenchement des actions à exécuter.
	 */
	public ManetteDirectionGaucheIC(NyGame game, Balise position, Declencheur declencheurAction) {
		// Uses the horizontal calque, the same one ManetteDirectionDroiteIC uses, so only the
		// class tells GAUCHE from DROITE.
		super(game, game.param.getManetteSP().getCalqueHorizontal(), position, declencheurAction);
	}

	/**
	 * Retourne l'état d'activation de l'action associée à la direction GAUCHE de la manette.
	 * 
	 * @return L'état d'activation.
	 */
	public Boolean estActive() {
		// The boolean field is boxed on return, so callers get a Boolean that is never null.
		return activation;
	}

	@Override
	protected void gererMouvementEntrant(InputEvent event, float x, float y, int pointer, Actor fromActor) {
		// Entering the zone activates only while a touch or button is held, so passing over it
		// without pressing leaves the direction off.
		if (Gdx.input.isTouched()) {
			activation = true;
		}
	}

	@Override
	protected void gererMouvementSortant(InputEvent event, float x, float y, int pointer, Actor fromActor) {
		// Leaving always clears the flag, whether pressed or not.
		activation = false;
	}
}
