/*
 * Describes the menus: each constant gives a background canvas, a title, a button type, a
 * reference button, a padding ratio and an ordered list of MenuBoutonSP entries. The three
 * constructors differ only in their defaults. Leaving out ratioPad gives 0.2f, and the shortest
 * form also picks BoutonTypeSP.NAVIGATION_TEXT and BoutonSP.NA. Buttons are stored 1-based, so
 * getBouton(1) through getBouton(getNbBoutons()) return the varargs entries in their declared
 * order.
 */
package com.fennedor.ginnarr.specifications.config.menu;

import com.fennedor.ginnarr.specifications.config.graph.GraphElementSP;
import com.fennedor.ginnarr.specifications.config.ihm.BoutonSP;
import com.fennedor.ginnarr.specifications.config.ihm.BoutonTypeSP;
import com.fennedor.ginnarr.specifications.config.writer.TexteSP;

public enum MenuSP
{
	/**
	 * These arguments match the constructor without a ratio, so this menu gets ratioPad 0.2f and
	 * holds one button, at index 1.
	 */
	MENU_PRINCIPAL(GraphElementSP.TOILE_MAIN, TexteSP.TITRE_APPLICATION, BoutonTypeSP.NAVIGATION, BoutonSP.NA, 
		MenuBoutonSP.M_BOUTON_1
		);

	private GraphElementSP toileMenu;
	private TexteSP titre;
	private BoutonTypeSP typeBouton;
	private BoutonSP boutonRefSP;
	private float ratioPad;
	private int nbBoutons;
	private MenuBoutonSP[] boutons;
	
	private MenuSP(GraphElementSP toile, TexteSP titre, BoutonTypeSP type, BoutonSP boutonRef, float ratioPad, MenuBoutonSP... boutons)
	{
		this.toileMenu = toile;
		this.titre = titre;
		this.typeBouton = type;
		this.boutonRefSP = boutonRef;
		this.ratioPad = ratioPad;				
		this.nbBoutons = boutons.length;
		// The array is one slot longer than the count, so index 0 stays null and the buttons sit
		// at 1..nbBoutons; with one button the length is 2 and boutons[1] holds it.
		this.boutons = new MenuBoutonSP[this.nbBoutons + 1];
		for (int i = 1; i <= this.nbBoutons; i++)
			this.boutons[i] = boutons[i - 1];			
	}
	
	private MenuSP(GraphElementSP toile, TexteSP titre, BoutonTypeSP type, BoutonSP boutonRef, MenuBoutonSP... boutons)
	{
		this.toileMenu = toile;
		this.titre = titre;
		this.typeBouton = type;
		this.boutonRefSP = boutonRef;
		this.ratioPad = 0.2f;				
		this.nbBoutons = boutons.length;
		this.boutons = new MenuBoutonSP[this.nbBoutons + 1];
		for (int i = 1; i <= this.nbBoutons; i++)
			this.boutons[i] = boutons[i - 1];			
	}
	
	private MenuSP(GraphElementSP toile, TexteSP titre, MenuBoutonSP... boutons)
	{
		this.toileMenu = toile;
		this.titre = titre;
		this.typeBouton = BoutonTypeSP.NAVIGATION_TEXT;
		this.boutonRefSP = BoutonSP.NA;
		this.ratioPad = 0.2f;				
		this.nbBoutons = boutons.length;
		this.boutons = new MenuBoutonSP[this.nbBoutons + 1];
		for (int i = 1; i <= this.nbBoutons; i++)
			this.boutons[i] = boutons[i - 1];			
	}
	
	public GraphElementSP getToileFond()
	{
		return this.toileMenu;
	}
	
	public TexteSP getTitre()
	{
		return this.titre;
	}
	
	public BoutonTypeSP getTypeBoutons()
	{
		return this.typeBouton;
	}
	
	public BoutonSP getBoutonRefSP()
	{
		return this.boutonRefSP;
	}
	
	public int getNbBoutons()
	{
		return this.nbBoutons;
	}

	public float getRatioPad()
	{
		return this.ratioPad;
	}
	
	/**
	 * numBouton is 1-based: 0 returns null, and a value above getNbBoutons() throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public MenuBoutonSP getBouton(int numBouton)
	{
		return this.boutons[numBouton];
	}
}
