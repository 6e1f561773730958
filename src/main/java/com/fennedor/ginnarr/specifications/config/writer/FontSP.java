package com.fennedor.ginnarr.specifications.config.writer;

import com.badlogic.gdx.graphics.Color;

/**
 * Les différentes fonts de l'application : famille, couleur et taille.
 * Les familles Tiza et Eligible sont servies par une font libre de remplacement.
 */
public enum FontSP {

	DEFAULT				(1,  FontSP.FICHIER_TIZA, 		Color.WHITE, 	18),
	ELIGIBLE_BLACK_15	(2,  FontSP.FICHIER_ELIGIBLE, 	Color.BLACK, 	15),
	TIZA_BLACK_12		(3,  FontSP.FICHIER_TIZA, 		Color.BLACK, 	12),
	TIZA_BLACK_15		(4,  FontSP.FICHIER_TIZA, 		Color.BLACK, 	15),
	TIZA_BLACK_18		(5,  FontSP.FICHIER_TIZA, 		Color.BLACK, 	18),
	TIZA_BLACK_24		(6,  FontSP.FICHIER_TIZA, 		Color.BLACK, 	24),
	TIZA_BLUE_30		(7,  FontSP.FICHIER_TIZA, 		Color.BLUE, 	30),
	TIZA_WHITE_15		(8,  FontSP.FICHIER_TIZA, 		Color.WHITE, 	15),
	TIZA_WHITE_18		(9,  FontSP.FICHIER_TIZA, 		Color.WHITE, 	18),
	TIZA_WHITE_24		(10, FontSP.FICHIER_TIZA, 		Color.WHITE, 	24),
	TIZA_WHITE_30		(11, FontSP.FICHIER_TIZA, 		Color.WHITE, 	30);

	/** Fichier TTF de la famille Tiza (font de remplacement) */
	private static final String FICHIER_TIZA		= "font/DejaVuSans.ttf";
	/** Fichier TTF de la famille Eligible (font de remplacement) */
	private static final String FICHIER_ELIGIBLE	= "font/DejaVuSans.ttf";
	/** Caractères générés pour chaque font */
	private static final String CARACTERES			= "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
			+ "àâäçéèêëîïôöùûüÿœæÀÂÄÇÉÈÊËÎÏÔÖÙÛÜŸŒÆ«»\"!`?'.,;:()[]{}<>|/@\\^$€-%+=#_&~*° ";

	private int id;
	private String nomFichierTTF;
	private Color couleur;
	private int taille;

	private FontSP(int id, String nomFichierTTF, Color couleur, int taille) {
		this.id = id;
		this.nomFichierTTF = nomFichierTTF;
		this.couleur = couleur;
		this.taille = taille;
	}

	public int getId() { return this.id; }

	public String getNomFichierTTF() { return this.nomFichierTTF; }

	public Color getCouleur() { return this.couleur; }

	public int getTaille() { return this.taille; }

	public String getCaracteres() { return CARACTERES; }
}
