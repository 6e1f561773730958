package com.fennedor.ginnarr.specifications.config.graph;

/**
 * Supported aspect ratios, each paired with a path segment. Ratios are stored as float quotients:
 * about 1.333, 1.5, 1.6 and 1.778.
 */
public enum FormatEcranSP {
	
	FORMAT_4_3  	(4f/3f, "13/"),
	FORMAT_3_2  	(3f/2f, "15/"),
	FORMAT_16_10  	(16f/10f, "16/"),
	FORMAT_16_9  	(16f/9f, "17/");
	
	private float 	formatRatio;
	private String	formatPath;
	
	private FormatEcranSP(final float pFormatRatio, final String pFormatPath){
		this.formatRatio	= pFormatRatio;
		this.formatPath		= pFormatPath;
	}
	
	public static FormatEcranSP getDefault() {
		return FormatEcranSP.FORMAT_3_2;
	}
	
	/* GETTER & SETTER */
	
	/**
	 * @return Récupérer le format d'écran
	 */
	public float getFormatRatio(){
		return formatRatio;
	}
	
	/**
	 * @return Récupérer le chemin spécifique Formatécran/
	 */
	public String getFormatPath() {
		return formatPath;
	}
	
	/* METHODES */
	
	/**
	 * Déterminer le FormatEcranSP le plus proche de la résolution actuelle
	 * 
	 * @param pLargeur	: largeur de l'appareil
	 * @param pHauteur	: hauteur de l'appareil
	 * 
	 * @return Le FormatEcranSP le plus proche du ratio de l'écran actuel
	 */
	public static FormatEcranSP getFormat(final float pLargeur, final float pHauteur){
		FormatEcranSP formatEcran = getDefault();
		
		OrientationEcranSP orientationEcran = OrientationEcranSP.getOrientation(pLargeur, pHauteur);
		
		float ratioFormat = 0;
		// In PAYSAGE, width is divided by height, otherwise height by width. For example, a
		// 320x480 non-PAYSAGE screen gives 480/320 = 1.5, which is FORMAT_3_2.
		if(OrientationEcranSP.PAYSAGE == orientationEcran){
			ratioFormat = pLargeur / pHauteur;
		}else{
			ratioFormat = pHauteur / pLargeur;
		}
		
		// Exact float matches come first. Any other ratio falls through to the threshold
		// approximation.
		if(FORMAT_4_3.estRatioFormat(ratioFormat)){
			formatEcran = FORMAT_4_3;
			
		}else if(FORMAT_3_2.estRatioFormat(ratioFormat)){
			formatEcran = FORMAT_3_2;
			
		}else if(FORMAT_16_10.estRatioFormat(ratioFormat)){
			formatEcran = FORMAT_16_10;
			
		}else if(FORMAT_16_9.estRatioFormat(ratioFormat)){
			formatEcran = FORMAT_16_9;
			
		}else{
			formatEcran = definirFormatApproximatif(ratioFormat);
		}
		
		return formatEcran;
	}
	
	/**
	 * Définir un format approximatif
	 * @param pRatioFormat : ratio du format que l'on cherche
	 * 
	 * @return Format approximatif si aucune correspondance
	 */
	private static FormatEcranSP definirFormatApproximatif(final float pRatioFormat){
		FormatEcranSP formatApproximatif = getDefault();
		
		// Thresholds: below 1.5 gives 4:3, [1.5, 1.6) gives 3:2, [1.6, 1.7) gives 16:10, and
		// anything else gives 16:9. For example, 1024x600 gives 1.7067, which is 16:9. A zero side
		// yields Infinity or NaN, and both also land on 16:9.
		if(pRatioFormat < 1.5f){
			formatApproximatif = FORMAT_4_3;

		}else if(pRatioFormat < 1.6f){
			formatApproximatif = FORMAT_3_2;

		}else if(pRatioFormat < 1.7f){
			formatApproximatif = FORMAT_16_10;
			
		}else{
			formatApproximatif = FORMAT_16_9;
		}
		
		return formatApproximatif;
	}
	
	/**
	 * Vérifier si le format correspond
	 * 
	 * @param pRatioFormat : ratio du format que l'on cherche
	 * 
	 * @return true si le ratio de l'appareil correspond
	 */
	public boolean estRatioFormat(final float pRatioFormat){
		boolean bool = false;
		
		// Plain == on floats, so a ratio only a rounding step away from formatRatio does not
		// match.
		if(FormatEcranSP.this.formatRatio == pRatioFormat){
			bool = true;
		}
		
		return bool;
	}
	
}
