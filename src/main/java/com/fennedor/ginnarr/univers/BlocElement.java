/*
 * Builds a scene2d Group that shows one block element. The constructors pick a graphic
 * specification from the block spec, either the default one or the one for a given status, and
 * place it at a Balise as a GraphElement that becomes the group's only child. The id and disposal
 * go to the graphic element, while the obstacle, access and treasure flags come from the spec.
 */
package com.fennedor.ginnarr.univers;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.graph.GraphElement;
import com.fennedor.ginnarr.specifications.config.graph.GraphElementSP;
import com.fennedor.ginnarr.specifications.univers.BlocElementSP;
import com.fennedor.ginnarr.specifications.univers.BlocElementStatutSP;

public class BlocElement extends Group {

/**
 * Attributs
 */
	private final BlocElementSP specification;
	private GraphElement graphElement;
/**
 * Constructeur
 */
	public BlocElement(final BlocElementSP spec, final Balise position) {
		this.specification = spec;
		GraphElementSP graphSP = this.specification.getGraphElementSP();
		this.graphElement = new GraphElement(graphSP, position);
		this.constituer();
	}
	public BlocElement(final BlocElementSP spec, final BlocElementStatutSP statut, final Balise position) {
		this.specification = spec;
		GraphElementSP graphSP = this.specification.getGraphElementSP(statut);
		this.graphElement = new GraphElement(graphSP, position);
		this.constituer();
	}
	/**
	 * Clearing first leaves the graphic element as the group's only actor, even if the group
	 * already had children.
	 */
	private void constituer() {
		this.clear();
		this.addActor(this.graphElement);
	}
/**
 * Methodes de classe
 */	
	public void dispose() {
		// Hands disposal to the graphic element, the one resource this class creates.
		this.graphElement.dispose();
	}
/**
 * Accesseurs
 */
	public int getId() {
		// The id comes from the graphic element, not from the spec.
		return this.graphElement.getId();
	}
	public BlocElementSP getSpecification() {
		return specification;
	}
	public GraphElement getGraphElement() {
		return graphElement;
	}
	public boolean estObstacle() {
		return this.specification.estObstacle();
	}
	public boolean estAcces() {
		return this.specification.estAcces();
	}
	public boolean estTresor() {
		return this.specification.estTresor();
	}
}
