/*
 * Holds fixed sets of up to ten float dimensions for graphic elements, each tied to the reference
 * screen its values were written for. Each constant picks a constructor by how many floats it
 * passes and whether it names a screen. Every constructor stores the screen and then hands its
 * floats, padded with zeros, to construire, which is the only place the dimension fields are
 * assigned. Callers read values back by 1-based number through getDimension and read the screen
 * through getEcranReference.
 */
package com.fennedor.ginnarr.specifications.config.graph;

public enum DimensionsSP {
	
	// ref: 480x320
	
	// Cible avec 3 distances
	CIBLE_DISTANCE_A			(ReferenceEcranSP.ECRAN_320x480, 34, 34),
	/**
	 * B and C keep the same first dimension as A (34) and change only the second (22, then 9).
	 * With this two-float form, dimensions 3 to 10 are 0, so CIBLE_DISTANCE_B.getDimension(2)
	 * gives 22 and getDimension(3) gives 0.
	 */
	CIBLE_DISTANCE_B			(ReferenceEcranSP.ECRAN_320x480, 34, 22),
	CIBLE_DISTANCE_C			(ReferenceEcranSP.ECRAN_320x480, 34, 9),
	
	// Toile d'une ligne de menu
	TOILE_MENU					(ReferenceEcranSP.ECRAN_320x480, 250, 10),
	
	/**
	 * Uses the no-argument constructor, so its screen is ECRAN_320x480 and getDimension returns 0
	 * for every number.
	 */
	NA;
	
	// Largeur et hauteur max de l'élément graphique
	private float dimension1;
	/**
	 * A slot that a constant does not pass holds 0, so a 0 read back can mean either "not given"
	 * or "given as zero".
	 */
	private float dimension2;
	private float dimension3;
	private float dimension4;
	private float dimension5;
	private float dimension6;
	private float dimension7;
	private float dimension8;
	private float dimension9;
	private float dimension10;
	
	// Connaître l'écran de "référence" qui a servi à créer les coordonnées iniales de l'élément graphique
	private ReferenceEcranSP			ecranReference;
	
	private DimensionsSP(final ReferenceEcranSP pECranRef, final float pDimension1){
		this.ecranReference		= pECranRef;
		construire(pDimension1, 0, 0, 0, 0, 0, 0, 0, 0, 0);
	}
	
	private DimensionsSP(final ReferenceEcranSP pECranRef, final float pDimension1, final float pDimension2){
		this.ecranReference		= pECranRef;
		construire(pDimension1, pDimension2, 0, 0, 0, 0, 0, 0, 0, 0);
	}
	
	private DimensionsSP(final ReferenceEcranSP pECranRef, final float pDimension1, final float pDimension2, final float pDimension3){
		this.ecranReference		= pECranRef;
		construire(pDimension1, pDimension2, pDimension3, 0, 0, 0, 0, 0, 0, 0);
	}
	
	private DimensionsSP(final ReferenceEcranSP pECranRef, final float pDimension1, final float pDimension2, final float pDimension3, final float pDimension4){
		this.ecranReference		= pECranRef;
		construire(pDimension1, pDimension2, pDimension3, pDimension4, 0, 0, 0, 0, 0, 0);
	}
	
	private DimensionsSP(final ReferenceEcranSP pECranRef, final float pDimension1, final float pDimension2, final float pDimension3, final float pDimension4,
			final float pDimension5){
		this.ecranReference		= pECranRef;
		construire(pDimension1, pDimension2, pDimension3, pDimension4, pDimension5, 0, 0, 0, 0, 0);
	}
	
	private DimensionsSP(final ReferenceEcranSP pECranRef, final float pDimension1, final float pDimension2, final float pDimension3, final float pDimension4,
			final float pDimension5, final float pDimension6){
		this.ecranReference		= pECranRef;
		construire(pDimension1, pDimension2, pDimension3, pDimension4, pDimension5, pDimension6, 0, 0, 0, 0);
	}
	
	private DimensionsSP(final ReferenceEcranSP pECranRef, final float pDimension1, final float pDimension2, final float pDimension3, final float pDimension4,
			final float pDimension5, final float pDimension6, final float pDimension7){
		this.ecranReference		= pECranRef;
		construire(pDimension1, pDimension2, pDimension3, pDimension4, pDimension5, pDimension6, pDimension7, 0, 0, 0);
	}

	private DimensionsSP(final ReferenceEcranSP pECranRef, final float pDimension1, final float pDimension2, final float pDimension3, final float pDimension4,
			final float pDimension5, final float pDimension6, final float pDimension7, final float pDimension8){
		this.ecranReference		= pECranRef;
		construire(pDimension1, pDimension2, pDimension3, pDimension4, pDimension5, pDimension6, pDimension7, pDimension8, 0, 0);
	}
	
	private DimensionsSP(final ReferenceEcranSP pECranRef, final float pDimension1, final float pDimension2, final float pDimension3, final float pDimension4,
			final float pDimension5, final float pDimension6, final float pDimension7, final float pDimension8, final float pDimension9){
		this.ecranReference		= pECranRef;
		construire(pDimension1, pDimension2, pDimension3, pDimension4, pDimension5, pDimension6, pDimension7, pDimension8, pDimension9, 0);
	}
	
	private DimensionsSP(final ReferenceEcranSP pECranRef, final float pDimension1, final float pDimension2, final float pDimension3, final float pDimension4,
			final float pDimension5, final float pDimension6, final float pDimension7, final float pDimension8, final float pDimension9, final float pDimension10){
		this.ecranReference		= pECranRef;
		construire(pDimension1, pDimension2, pDimension3, pDimension4, pDimension5, pDimension6, pDimension7, pDimension8, pDimension9, pDimension10);
	}
	
	/**
	 * Screen only: all ten dimensions are 0.
	 */
	private DimensionsSP(final ReferenceEcranSP pECranRef){
		this.ecranReference		= pECranRef;
		construire(0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
	}
	
	
	private DimensionsSP(final float pDimension1){
		this.ecranReference		= ReferenceEcranSP.ECRAN_320x480;
		construire(pDimension1, 0, 0, 0, 0, 0, 0, 0, 0, 0);
	}
	
	private DimensionsSP(final float pDimension1, final float pDimension2){
		this.ecranReference		= ReferenceEcranSP.ECRAN_320x480;
		construire(pDimension1, pDimension2, 0, 0, 0, 0, 0, 0, 0, 0);
	}
	
	private DimensionsSP(final float pDimension1, final float pDimension2, final float pDimension3){
		this.ecranReference		= ReferenceEcranSP.ECRAN_320x480;
		construire(pDimension1, pDimension2, pDimension3, 0, 0, 0, 0, 0, 0, 0);
	}
	
	private DimensionsSP(final float pDimension1, final float pDimension2, final float pDimension3, final float pDimension4){
		this.ecranReference		= ReferenceEcranSP.ECRAN_320x480;
		construire(pDimension1, pDimension2, pDimension3, pDimension4, 0, 0, 0, 0, 0, 0);
	}
	
	private DimensionsSP(final float pDimension1, final float pDimension2, final float pDimension3, final float pDimension4,
			final float pDimension5){
		this.ecranReference		= ReferenceEcranSP.ECRAN_320x480;
		construire(pDimension1, pDimension2, pDimension3, pDimension4, pDimension5, 0, 0, 0, 0, 0);
	}
	
	private DimensionsSP(final float pDimension1, final float pDimension2, final float pDimension3, final float pDimension4,
			final float pDimension5, final float pDimension6){
		this.ecranReference		= ReferenceEcranSP.ECRAN_320x480;
		construire(pDimension1, pDimension2, pDimension3, pDimension4, pDimension5, pDimension6, 0, 0, 0, 0);
	}
	
	private DimensionsSP(final float pDimension1, final float pDimension2, final float pDimension3, final float pDimension4,
			final float pDimension5, final float pDimension6, final float pDimension7){
		this.ecranReference		= ReferenceEcranSP.ECRAN_320x480;
		construire(pDimension1, pDimension2, pDimension3, pDimension4, pDimension5, pDimension6, pDimension7, 0, 0, 0);
	}

	private DimensionsSP(final float pDimension1, final float pDimension2, final float pDimension3, final float pDimension4,
			final float pDimension5, final float pDimension6, final float pDimension7, final float pDimension8){
		this.ecranReference		= ReferenceEcranSP.ECRAN_320x480;
		construire(pDimension1, pDimension2, pDimension3, pDimension4, pDimension5, pDimension6, pDimension7, pDimension8, 0, 0);
	}
	
	private DimensionsSP(final float pDimension1, final float pDimension2, final float pDimension3, final float pDimension4,
			final float pDimension5, final float pDimension6, final float pDimension7, final float pDimension8, final float pDimension9){
		this.ecranReference		= ReferenceEcranSP.ECRAN_320x480;
		construire(pDimension1, pDimension2, pDimension3, pDimension4, pDimension5, pDimension6, pDimension7, pDimension8, pDimension9, 0);
	}
	
	private DimensionsSP(final float pDimension1, final float pDimension2, final float pDimension3, final float pDimension4,
			final float pDimension5, final float pDimension6, final float pDimension7, final float pDimension8, final float pDimension9, final float pDimension10){
		this.ecranReference		= ReferenceEcranSP.ECRAN_320x480;
		construire(pDimension1, pDimension2, pDimension3, pDimension4, pDimension5, pDimension6, pDimension7, pDimension8, pDimension9, pDimension10);
	}
	
	/**
	 * Used by NA: default screen and all dimensions 0.
	 */
	private DimensionsSP(){
		this.ecranReference		= ReferenceEcranSP.ECRAN_320x480;
		construire(0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
	}
	
	/**
	 * Copies argument k into dimensionk, matched by position only. Swapping two arguments in a
	 * constructor call would silently swap the stored dimensions, with no error. Because this
	 * method and every constructor are private, the values are set once per constant when the enum
	 * is initialised.
	 */
	private void construire( final float pDimension1, final float pDimension2, final float pDimension3, final float pDimension4,
							 final float pDimension5, final float pDimension6, final float pDimension7, final float pDimension8,
							 final float pDimension9, final float pDimension10){
		this.dimension1			= pDimension1;
		this.dimension2			= pDimension2;
		this.dimension3			= pDimension3;
		this.dimension4			= pDimension4;
		this.dimension5			= pDimension5;
		this.dimension6			= pDimension6;
		this.dimension7			= pDimension7;
		this.dimension8			= pDimension8;
		this.dimension9			= pDimension9;
		this.dimension10		= pDimension10;
	}
	
	/* GETTER & SETTER */
	/**
	 * @return Récupérer l'écran de "référence" utilisé lors de la création des coordonnées de l'élément graphique
	 */
	public ReferenceEcranSP getEcranReference(){
		// For every constant shown, this is ECRAN_320x480, passed either explicitly or by default.
		return ecranReference;
	}
	
	/**
	 * @param pNumeroBalise : Numéro de la dimension (ex: pour récupérer dimension1, pNumeroBalise = 1)
	 * 
	 * @return La dimension correspondante, 0 si le numéro est hors de 1 à 10
	 */
	public float getDimension(final int pNumeroBalise){
		// Starting at 0 matters because the switch has no default branch. Any number outside 1 to
		// 10, such as 0, -1 or 11, matches no case and returns this initial 0.
		float dim = 0;
		// Numbering is 1-based, so case k reads dimensionk. For TOILE_MENU, 1 gives 250, 2 gives
		// 10, and 3 gives 0 because construire padded it.
		switch (pNumeroBalise) {
		case 1:
			dim = dimension1;
			break;
		case 2:
			dim = dimension2;
			break;
		case 3:
			dim = dimension3;
			break;
		case 4:
			dim = dimension4;
			break;
		case 5:
			dim = dimension5;
			break;
		case 6:
			dim = dimension6;
			break;
		case 7:
			dim = dimension7;
			break;
		case 8:
			dim = dimension8;
			break;
		case 9:
			dim = dimension9;
			break;
		case 10:
			dim = dimension10;
			break;
		}
		// Each matched case breaks right after its assignment, so exactly one field, or none,
		// feeds the result.
		return dim;
	}

}
