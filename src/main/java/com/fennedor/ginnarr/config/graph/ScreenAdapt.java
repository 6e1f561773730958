/*
 * Converts lengths from a virtual design resolution to physical pixels by multiplying with fixed
 * ratios computed once in the constructor.
 */
package com.fennedor.ginnarr.config.graph;

public class ScreenAdapt {

 	private float largeurOrigine;
 	private float hauteurOrigine;
 	private float largeurCible;
 	private float hauteurCible ;
 	private float fondamentalRatio;
 	private float largeurRatio;
 	private float hauteurRatio;
	
	
	public ScreenAdapt(float origineX, float origineY, float cibleX, float cibleY) {
		largeurOrigine = 0;
		hauteurOrigine = 0;
		largeurCible = 0;
		hauteurCible = 0;
		fondamentalRatio = 1;
		largeurRatio = 1;
		hauteurRatio = 1;
		definirDimensionsOrigine(origineX, origineY);
		definirDimensionsCible(cibleX, cibleY);
		definirDimensionsRatios();
	}
	
	private void definirDimensionsOrigine(float x, float y) {
		largeurOrigine = x;
		hauteurOrigine = y;
	}
	
	private void definirDimensionsCible(float x, float y) {
		largeurCible = x;
		hauteurCible = y;
	}
	
	/**
	 * E.g. virtual 480 by 800 on a 720 by 1280 screen gives a fundamental and width ratio of 1.5
	 * and a height ratio of 1.6, so adapter(100) is 150 and adapterHauteur(100) is 160.
	 */
	private void definirDimensionsRatios() {
		// Ratio fondamental pour dimensionner en fonction d'un axe l'image
		fondamentalRatio = largeurCible / largeurOrigine;
		// Ration pour éventuellement déformer l'image entre le x et le y
		largeurRatio = largeurCible / largeurOrigine;
		hauteurRatio = hauteurCible / hauteurOrigine;
	}
	
	public float getLargeurVirtuelle() {
		return largeurOrigine;
	}

	public float getHauteurVirtuelle() {
		return hauteurOrigine;
	}

	public float getLargeurPhysique() {
		return largeurCible;
	}

	public float getHauteurPhysique() {
		return hauteurCible;
	}

	/**
	 * Uses the width ratio on any length, keeping proportions, whereas adapterLargeur and
	 * adapterHauteur scale each axis separately and can stretch.
	 */
	public float adapter(float valeurVirtuelle) {
		float valeurPhysique = valeurVirtuelle * fondamentalRatio;
		return valeurPhysique;
	}

	public float adapterLargeur(float xVirtuelle) {
		float xPhysique = xVirtuelle * largeurRatio;
		return xPhysique;
	}
	
	public float adapterHauteur(float yVirtuelle) {
		float yPhysique = yVirtuelle * hauteurRatio;
		return yPhysique;
	}
	
}
