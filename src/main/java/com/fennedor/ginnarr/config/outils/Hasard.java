package com.fennedor.ginnarr.config.outils;

import java.util.Random;

/**
 * Classe du générateur nombres aléatoires.<br>
 * <b>Objet</b> : Toutes méthodes relevant du hasard pour l'application.
 * 
 */
public class Hasard extends Random {

	/**
	 * Numéro de série
	 */
	private static final long serialVersionUID = 1298137397706649477L;

	/**
	 * Renvoie un nombre décimal aléatoire compris dans l'intervalle défini par
	 * les deux valeurs passées en paramètre.
	 * 
	 * @param borneInf
	 *            Valeur minimale.
	 * @param borneSup
	 *            Valeur maximale.
	 * @return La valeur décimale aléatoire.
	 */
	public float nextFloat(float borneInf, float borneSup) {
		// The result lies in [borneInf, borneSup) because nextFloat() is in [0, 1); for example 2
		// and 5 with a draw of 0.5 give 2 + 0.5 * 3 = 3.5.
		float valeur = borneInf + nextFloat() * (borneSup - borneInf);
		return valeur;
	}

	/**
	 * Renvoie un nombre entier aléatoire compris dans l'intervalle défini par
	 * les deux valeurs passées en paramètre.
	 * 
	 * @param borneInf
	 *            Valeur minimale.
	 * @param borneSup
	 *            Valeur maximale.
	 * @return La valeur entière aléatoire.
	 */
	public int nextInt(int borneInf, int borneSup) {
		// Both bounds are included: 3 and 5 call nextInt(3), giving 0 to 2, so the result is 3 to
		// 5. Requires borneInf <= borneSup, otherwise the bound is not positive and Random.nextInt
		// throws IllegalArgumentException.
		int valeur = borneInf + nextInt(borneSup + 1 - borneInf);
		return valeur;
	}
}
