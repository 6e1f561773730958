package com.fennedor.ginnarr.config.activity;

import com.fennedor.ginnarr.specifications.activity.ActionSP;

/**
 * Classe représentant le modèle pour le déclencheur d'actions de popups.
 */
public class Declencheur {
	
	// **************************** ATTRIBUTS **************************** //
	
	/**
	 * Action à réaliser associée au déclenchement.
	 */
	private ActionSP action;
	
	/**
	 * Identifiant numérique du déclencheur.
	 */
	private int idDeclencheur;

	/**
	 * Indicateur du déclenchement.
	 */
	private boolean indicateurAction;
	
	// **************************** CONSTRUCTEUR **************************** //

	/**
	 * Constructeur de la classe Declencheur.
	 */
	public Declencheur() {
		// Starts inactive, with action NA and id 0.
		desactiver();
	}

	// **************************** METHODES PUBLIC **************************** //

	/**
	 * Renvoi true si le déclencheur est actif, sinon renvoi false.
	 * @return Activité du déclencheur
	 */
	public boolean estActif() {
		return indicateurAction;
	}

	/**
	 * Renvoi l'action associée au déclenchement.
	 * @return Action à réaliser
	 */
	public ActionSP getAction() {
		return action;
	}
	
	/**
	 * Renvoi l'identifiant numérique du déclencheur.
	 * @return Identifiant du déclencheur
	 */
	public int getIdDeclencheur() {
		return idDeclencheur;
	}

	/**
	 * Activation du déclencheur avec l'action souhaitée.
	 * @param pAction Spécification de l'action à réaliser
	 */
	public void activer(ActionSP pAction) {
		// This uses id 0, the same value desactiver leaves, so a missing id and id 0 cannot be
		// told apart.
		activer(pAction, 0);
	}

	/**
	 * Activation du déclencheur avec l'action souhaitée et l'identifiant du déclencheur.
	 * @param pAction Spécification de l'action à réaliser
	 * @param pIdDeclencheur Identifiant du déclencheur
	 */
	public void activer(ActionSP pAction, int pIdDeclencheur) {
		// A second activation before gererAction runs overwrites the first action and id.
		indicateurAction = true;
		action = pAction;
		idDeclencheur = pIdDeclencheur;
	}

	/**
	 * Désactivation du déclencheur d'actions.
	 */
	public void desactiver() {
		indicateurAction = false;
		// After desactiver, getAction returns NA rather than null.
		action = ActionSP.NA;
		idDeclencheur = 0;
	}
	
}
