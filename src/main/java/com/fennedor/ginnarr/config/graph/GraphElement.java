/*
 * Scene2d group that shows one textured image sized and placed for the current screen, and offers
 * static collision and inclusion tests between elements, points and rectangles. Construction
 * chains a screen adapter, a texture loader that may switch the adapter to the default density, a
 * properties object chosen by element type, the image, anchor points and finally a bounds
 * snapshot. Every collision test reads that snapshot through getBounds(), so it reflects the image
 * only as of the last updateBounds() call.
 */
package com.fennedor.ginnarr.config.graph;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.fennedor.ginnarr.config.graph.proprietes.ElementGP;
import com.fennedor.ginnarr.config.graph.proprietes.GraphProprietes;
import com.fennedor.ginnarr.config.graph.proprietes.ToileGP;
import com.fennedor.ginnarr.specifications.config.graph.BalisesSP;
import com.fennedor.ginnarr.specifications.config.graph.GraphElementSP;

import java.util.List;

public class GraphElement extends Group {
	
	private TerminalScreenAdapt terminalScreenAdapt;	
	private Texture texture;
	private Image image;
	private GraphBounds bounds;
	private GraphProprietes proprietes;
	
	/**
	 * The steps run in a fixed order: the properties must see the adapter after any density
	 * fallback, the image needs their size and centre, and the bounds need the image.
	 */
	public GraphElement(GraphElementSP elementSP) {
		this.terminalScreenAdapt = new TerminalScreenAdapt();
		definirTexture(elementSP);
		definirProprietes(elementSP);
		initialiserImage();
		placerBalises(elementSP);
		updateBounds();
	}
	
	/**
	 * Same chain as the other constructor, but the properties receive an explicit position.
	 */
	public GraphElement(GraphElementSP elementSP, Balise position) {
		this.terminalScreenAdapt = new TerminalScreenAdapt();
		definirTexture(elementSP);
		definirProprietes(elementSP, position);
		initialiserImage();
		placerBalises(elementSP);
		updateBounds();
	}
	
	private void definirTexture(GraphElementSP elementSP) {
		GraphTextureManager graphTextureManager = new GraphTextureManager(terminalScreenAdapt, elementSP);
		this.texture = graphTextureManager.getTexture();
		// When the loader had to fall back to the default-density texture, the adapter is rebuilt
		// for that density so sizes computed from it match the texture actually loaded.
		if (graphTextureManager.estDefaultRessource()) {
			terminalScreenAdapt.setDefaultAdapt(graphTextureManager.getCategorieTexture());
		}
	}
	
	private void definirProprietes(GraphElementSP elementSP) {
		switch (elementSP.getType()) {
		case ELEMENT :
			this.proprietes = new ElementGP(terminalScreenAdapt, texture);
			break;
		// An element in screen format is handled exactly like a canvas.
		case ELEMENT_FORMAT_ECRAN :
		case TOILE :
			this.proprietes = new ToileGP(terminalScreenAdapt, texture);
			break;
		}
	}
	
	private void definirProprietes(GraphElementSP elementSP, Balise position) {
		switch (elementSP.getType()) {
		case ELEMENT : 
			this.proprietes = new ElementGP(terminalScreenAdapt, texture, position);
			break; 
		case ELEMENT_FORMAT_ECRAN :
		case TOILE :
			this.proprietes = new ToileGP(terminalScreenAdapt, texture, position);
			break;
		}
	}
	
	/**
	 * The image is sized first and then placed so that its centre, not its lower-left corner,
	 * lands on the properties' centre.
	 */
	public void initialiserImage(){
		this.image = new Image(texture);
		image.setBounds(0, 0, proprietes.getLargeur(), proprietes.getHauteur());
		image.setPosition(proprietes.getCentre().getX(), proprietes.getCentre().getY(), Align.center);
		this.addActor(image);
	}
	
	private void placerBalises(GraphElementSP elementSP) {
		BalisesSP balisesSP = elementSP.getBalisesSP();
		proprietes.placerBalises(balisesSP);
	}


	/**
	 * Snapshots the image rectangle in this group's local coordinates; call it again after moving
	 * or resizing the image, or collisions keep using the old box.
	 */
	public void updateBounds() {
		float x = image.getX();
		float y = image.getY();
		float largeur = image.getWidth();
		float hauteur = image.getHeight();
		this.bounds = new GraphBounds(x,y,largeur,hauteur);
	}
	
	/**
	 * Frees only the texture; the image keeps its reference to it.
	 */
	public void dispose() {
		texture.dispose();
	}
	

	
	/**
	 * @return L'ID calculé à partir des coordonnées du centre
	 */
	public int getId() {
		return proprietes.getCentre().getId();
	}

	public TerminalScreenAdapt getTerminalScreenAdapt() {
		return terminalScreenAdapt;
	}
	
	public GraphProprietes getProprietes() {
		return proprietes;
	}

	public GraphBounds getBounds() {
		return bounds;
	}
	
	public Balise getBalise(int numBalise) {
		return proprietes.getBalise(numBalise);
	}
	
	public Image getImage() {
		return image;
	}
	

	/* ---------------------------------------------------------------------------------------------
	 * ---------------------------------------------------------------------------------------------
	 * GESTION DES COLLISIONS 
	 * ---------------------------------------------------------------------------------------------
	 * --------------------------------------------------------------------------------------------- */
	
	

	
	/* ----- Criterium 1 : collision d'une Balise avec un GraphElement ----- */
	
	public static Boolean collision(GraphElement e1, Balise p) {	
		return GraphBounds.collision(e1.getBounds(), p);	
	}
	
	public static Boolean collisionAxeX(GraphElement e1, Balise p) {	
		return GraphBounds.collisionAxeX(e1.getBounds(), p);	
	}
	
	public static Boolean collisionAxeY(GraphElement e1, Balise p) {	
		return GraphBounds.collisionAxeY(e1.getBounds(), p);	
	}
	
	
	/* ----- Criterium 2 : collision d'un GraphElement avec un GraphElement ----- */
	
	public static Boolean collision(GraphBounds b1, GraphElement e2, float pourcentage) {	
		return GraphBounds.collision(b1, e2.getBounds(), pourcentage);
	}
	
	public static Boolean collision(GraphBounds b1, GraphElement e2) {	
		return GraphBounds.collision(b1, e2.getBounds());	
	}
	
	/**
	 * Stops at the first element that collides after resizing it by the percentage; an empty list
	 * gives false.
	 */
	public static Boolean collision(GraphBounds b1, List<GraphElement> eList, float pourcentage) {
		Boolean result = false;
		for(int i=0;(!result) && (i<eList.size());i++) {
			if (GraphBounds.collision(b1, eList.get(i).getBounds(), pourcentage)) {
				result = true;
			}
		}
		return result;
	}
	
	/**
	 * Same scan without resizing, stopping on the first hit.
	 */
	public static Boolean collision(GraphBounds b1, List<GraphElement> eList) {
		Boolean result = false;
		for(int i=0;(!result) && (i<eList.size());i++) {
			if (GraphBounds.collision(b1, eList.get(i).getBounds())) {
				result = true;
			}
		}
		return result;
	}
	
	public static Boolean collision(GraphElement e1, GraphElement e2, float pourcentage) {
		return collision(e1.getBounds(), e2, pourcentage);	
	}
	
	public static Boolean collision(GraphElement e1, GraphElement e2) {
		return collision(e1.getBounds(), e2);	
	}
	
	public static Boolean collision(GraphElement e1, List<GraphElement> eList) {
		return collision(e1.getBounds(), eList);	
	}
	
	
	/* ----- Criterium 3 : Inclusion d'un GraphElement dans un autre GraphElement ----- */
	
	public static Boolean inclusion(GraphBounds b1, GraphElement e2) {
		return GraphBounds.inclusion(b1, e2.getBounds());	
	}
	
	public static Boolean inclusion(GraphElement e1, GraphElement e2) {	
		return inclusion(e1.getBounds(), e2);	
	}
	
	/**
	 * Builds the screen rectangle from the current Gdx size at each call, starting at (0, 0), and
	 * checks that b1 fits inside it, edges included.
	 */
	public static Boolean inclusionScreen(GraphBounds b1) {
		GraphBounds bs = new GraphBounds(0,0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
		return GraphBounds.inclusion(b1, bs);	
	}
	
	public static Boolean inclusionScreen(GraphElement e1) {	
		return inclusionScreen(e1.getBounds());	
	}
	
}
