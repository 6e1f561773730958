package com.fennedor.ginnarr.config.graph.proprietes;

import com.badlogic.gdx.graphics.Texture;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.graph.ScreenAdapt;
import com.fennedor.ginnarr.config.graph.TerminalScreenAdapt;
import com.fennedor.ginnarr.specifications.config.graph.BalisesSP;
import com.fennedor.ginnarr.specifications.config.graph.ReferenceEcranSP;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe qui classe les informations concernant l'affichage
 * d'un élément graphiques : position, taille...
 *
 */
public abstract class GraphProprietes {
    
    protected float largeur; //Taille adaptée de la texture du graphique
    protected float hauteur;
    protected Balise textureCenter; //Centre de la texture
    protected Balise origine; //Point origine pour la construction de l'image
    protected Balise centre; //Position du centre de la texture sur l'écran
    
    /**
     * Radii, horizon and button sizes are stored already converted by calculerX or calculerY, and
     * stay 0 until their setter is called.
     */
    protected float rayon1; //Premier rayon
    protected float rayon2; //Second rayon
    
    protected float horizon; //Ligne haute/basse
    
    protected float largeurBouton; //Dans le cas où un bouton est associé
    protected float espaceBoutons; //Distance entre 2 boutons
    
    private List<Balise> balisesList; //Balises de positionnement sur l'écran
    
    protected TerminalScreenAdapt terminalScreenAdapt;
    
    /**
     * Constructeur de l'Element placé au centre de l'écran.
     * @param terminalScreenAdapt Informations sur l'écran
     * @param texture Ressource graphique de l'élément
     */
    public GraphProprietes(TerminalScreenAdapt terminalScreenAdapt, Texture texture) {
	largeur = 0;
	hauteur = 0;
	textureCenter = new Balise();
	origine = new Balise();
	centre = new Balise();
	rayon1 = 0;
	rayon2 = 0;
	horizon = 0;
	largeurBouton = 0;
	espaceBoutons = 0;
	// terminalScreenAdapt must be set before calculerDimensions, because the subclass calculerX
	// and calculerY read it and run here, before the subclass constructor body.
	this.terminalScreenAdapt = terminalScreenAdapt;
	calculerDimensions(texture);
	textureCenter = new Balise(largeur/2, hauteur/2);
	// Centred on the physical screen. Example: an 800x480 screen and an adapted 200x100 texture
	// give centre (400, 240) and origine (300, 190).
	float pX = terminalScreenAdapt.getLargeurPhysique()/2;
	float pY = terminalScreenAdapt.getHauteurPhysique()/2;
	centre = new Balise(pX, pY);
	float origineX = centre.getX() - largeur/2;
	float origineY = centre.getY() - hauteur/2;
	origine = new Balise(origineX, origineY);
	balisesList = new ArrayList<>();
    }
    
    /**
     * Constructeur à position
     * @param terminalScreenAdapt
     * @param texture
     * @param position 
     */
    public GraphProprietes(TerminalScreenAdapt terminalScreenAdapt, Texture texture, Balise position) {
	largeur = 0;
	hauteur = 0;
	textureCenter = new Balise();
	origine = new Balise();
	centre = new Balise();
	rayon1 = 0;
	rayon2 = 0;
	horizon = 0;
	largeurBouton = 0;
	espaceBoutons = 0;
	this.terminalScreenAdapt = terminalScreenAdapt;
	calculerDimensions(texture);
	textureCenter = new Balise(largeur/2, hauteur/2);
	// The caller's Balise object becomes the centre; origine is the centre minus half the adapted
	// size.
	centre = position;
	float origineX = centre.getX() - largeur/2;
	float origineY = centre.getY() - hauteur/2;
	origine = new Balise(origineX, origineY);
	balisesList = new ArrayList<>();
    }
    
    /**
     * Only largeur and hauteur are set here; textureCenter and origine are computed from them
     * afterwards, so this must run first.
     */
    protected void calculerDimensions(Texture texture) {
	largeur = calculerX(texture.getWidth());
	hauteur = calculerY(texture.getHeight());
    }

    public float getLargeur() {
	return largeur;
    }

    public float getHauteur() {
	return hauteur;
    }

    public Balise getTextureCenter() {
	return textureCenter;
    }

    public Balise getOrigine() {
	return origine;
    }

    public Balise getCentre() {
	return centre;
    }
    
    /**
     * Numbers are 1-based and follow the order placerBalises added them. Out of range, the assert
     * fails when assertions are enabled; otherwise a new default Balise is returned.
     */
    public Balise getBalise(int numBalise) {
	assert (numBalise >= 1) && (numBalise <= balisesList.size()) : "Numéro de balise incorrect : "+ numBalise;
	Balise result = new Balise();
	if ((numBalise-1 < 0) || (numBalise-1 >= balisesList.size())) {
	    
	} else {
	    result = balisesList.get(numBalise-1);
	}
	return result;
    }

    public float getRayon() {
	return rayon1;
    }
    
    /**
     * Any number other than 1 or 2 returns 0.
     */
    public float getRayon(int numeroRayon) {
	float result = 0f;
	if (numeroRayon == 1) {
	    result = rayon1;
	} else if (numeroRayon == 2) {
	    result = rayon2;
	}
	return result;
    }

    public float getHorizon() {
	return horizon;
    }

    public float getLargeurBouton() {
	return largeurBouton;
    }

    public float getEspaceBoutons() {
	return espaceBoutons;
    }
    
    /**
     * Each call appends to the existing list, so a second call adds balises after the first set
     * instead of replacing them.
     */
    public void placerBalises(BalisesSP balises) {
        for (int i = 1; i <= balises.getNbBalises(); i++) {
            Balise balise = definirBalise(i, balises);
            balisesList.add(balise);
        }
    }
    
    /**
     * Converts a balise from its reference screen to the virtual screen, passes it through
     * calculerX and calculerY, then offsets it by origine to get its screen position.
     */
    private Balise definirBalise(int numeroBalise, BalisesSP balisesSP) {
        float baliseX = balisesSP.getBalisePosX(numeroBalise);
        float baliseY = balisesSP.getBalisePosY(numeroBalise);
        ScreenAdapt baliseRessourceAdapt = definirBaliseRessourceAdapt(balisesSP);
        baliseX = baliseRessourceAdapt.adapterLargeur(baliseX);
        baliseY = baliseRessourceAdapt.adapter(baliseY);
        baliseX = calculerCoordonneeX(baliseX);
        baliseY = calculerCoordonneeY(baliseY);
        Balise balise = new Balise(baliseX, baliseY);
        return balise;
    }
    
    /**
     * Converts from the balises' reference screen size to the terminal's virtual size; a new one
     * is built for each balise.
     */
    private ScreenAdapt definirBaliseRessourceAdapt(BalisesSP balisesSP) {
        ReferenceEcranSP baliseRefEcran = balisesSP.getEcranReference();
        float largeurOrigine = baliseRefEcran.getLargeur();
        float hauteurOrigine = baliseRefEcran.getHauteur();
        float largeurCible = terminalScreenAdapt.getLargeurVirtuelle();
        float hauteurCible = terminalScreenAdapt.getHauteurVirtuelle();
        ScreenAdapt screenAdapt = new ScreenAdapt(largeurOrigine, hauteurOrigine, largeurCible, hauteurCible);
        return screenAdapt;
    }

    /**
     * Inscrit un rayon strict dans le type concret d'origine.
     * L'utilisation normal est l'affectation d'une valeur physique
     * qui n'a pas été calculée.
     * @param pRayon 
     */
    public void setRayon(float pRayon) {
	rayon1 = calculerX(pRayon);
    }
    
    /**
     * Inscrit une valeur strict dans le type concret d'origine.
     * Permet de renseigner la taille adaptée d'un élément dont
     * la texture est stockée.
     * Le paramètre numeroRayon correpond à la valeur que l'on
     * souhaite renseigner (1 ou 2).
     * @param numeroRayon 1 ou 2
     * @param pRayon Valeur à adapter
     */
    public void setRayon(int numeroRayon, float pRayon) {
	switch(numeroRayon) {
	    case 1: {
	        rayon1 = calculerX(pRayon);
	        break;
	    }
	    case 2: {
	        rayon2 = calculerX(pRayon);
	        break;
	    }
	    // Numbers other than 1 or 2 are ignored and no radius changes.
	    default: {
	        break;
	    }
	}
    }
    
    public void setHorizon(float pHorizon) {
	horizon = calculerY(pHorizon);
    }
    
    public void setLargeurBouton(float largeur) {
	largeurBouton = calculerX(largeur);
    }
    
    public void setEspaceBoutons(float espace) {
	espaceBoutons = calculerY(espace);
    }
    
    protected abstract float calculerX(float xInit);
    
    protected abstract float calculerY(float yInit);
    
    /**
     * Converts an offset measured from the texture and adds origine; the constructors set origine
     * before placerBalises can be called.
     */
    protected float calculerCoordonneeX(float xInit) {
	float xResult;
	float xValeur = calculerX(xInit);
	xResult = origine.getX() + xValeur;
	return xResult;
    }
    
    protected float calculerCoordonneeY(float yInit) {
	float yResult;
	float yValeur = calculerY(yInit);
	yResult = origine.getY() + yValeur;
	return yResult;
    }
    
}
