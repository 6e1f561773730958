/*
 * Reads the device screen size once, derives its orientation and density category, takes the
 * virtual resolution that category defines for that orientation, and builds a ScreenAdapt mapping
 * virtual to physical sizes. The adapter methods delegate to that mapping. The physical size is
 * captured only at construction, so a later window resize is not reflected.
 */
package com.fennedor.ginnarr.config.graph;

import com.badlogic.gdx.Gdx;
import com.fennedor.ginnarr.specifications.config.graph.DensiteEcranSP;
import com.fennedor.ginnarr.specifications.config.graph.OrientationEcranSP;

public class TerminalScreenAdapt {

	private ScreenAdapt screenAdapt;
	private float largeurPhysique;
	private float hauteurPhysique;
	
	private OrientationEcranSP orientation;
	private DensiteEcranSP densite;
	private float largeurVirtuelle;
	private float hauteurVirtuelle;
	

	public TerminalScreenAdapt(){
		this.largeurPhysique = 0;
		this.hauteurPhysique = 0;
		this.orientation = OrientationEcranSP.getDefault();
		this.densite = DensiteEcranSP.getDefault();
		this.largeurVirtuelle = 0;
		this.hauteurVirtuelle = 0;
		// Orientation and density both depend on the physical size, and the virtual size on both,
		// so these calls must stay in this order.
		definirDimensionsPhysiques();
		this.orientation = OrientationEcranSP.getOrientation(largeurPhysique,hauteurPhysique);
		this.densite = DensiteEcranSP.getDensite(largeurPhysique, hauteurPhysique);
		definirDimensionsVirtuelles();
		definirScreenAdapt();
	}
	
	private void definirDimensionsPhysiques(){
		this.largeurPhysique = Gdx.graphics.getWidth();
		this.hauteurPhysique = Gdx.graphics.getHeight();
	}
	
	private void definirDimensionsVirtuelles() {
		this.largeurVirtuelle = densite.getLargeurVirtuelle(orientation);
		this.hauteurVirtuelle = densite.getHauteurVirtuelle(orientation);
	}
	
	private void definirScreenAdapt(){
		this.screenAdapt = new ScreenAdapt(largeurVirtuelle,hauteurVirtuelle,largeurPhysique,hauteurPhysique);
	}
	
	public float getLargeurPhysique() {
		return largeurPhysique;
	}
	
	public float getHauteurPhysique() {
		return hauteurPhysique;
	} 

	public DensiteEcranSP getCategorieEcran() {
		return densite;
	}
	
	public float getLargeurVirtuelle() {
		return largeurVirtuelle;
	}
	
	public float getHauteurVirtuelle() {
		return hauteurVirtuelle;
	}
	
	/**
	 * Replaces only the density; orientation and physical size are kept, and the virtual size and
	 * mapping are recomputed from the new category.
	 */
	public void setDefaultAdapt(DensiteEcranSP densiteRessource) {
		this.densite = densiteRessource;
		definirDimensionsVirtuelles();
		definirScreenAdapt();
	}
	
	public float adapter(float valeurVirtuelle) {
		return screenAdapt.adapter(valeurVirtuelle);
	}
	
	public float adapterLargeur(float xVirtuelle) {
		return screenAdapt.adapterLargeur(xVirtuelle);		
	}
	
	public float adapterHauteur(float yVirtuelle) {
		return screenAdapt.adapterHauteur(yVirtuelle);
	}
	
	
}
