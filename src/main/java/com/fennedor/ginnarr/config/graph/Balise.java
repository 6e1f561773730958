/*
 * Immutable 2D point with float coordinates; no setter exists, and the copy constructor takes the
 * other point's values.
 */
package com.fennedor.ginnarr.config.graph;

public class Balise {

	private float posX;
	private float posY;
	
	public Balise(float pX, float pY) {
		this.posX = pX;
		this.posY = pY;
	}
	
	public Balise(Balise balise) {
		this.posX = balise.getX();
		this.posY = balise.getY();
	}
	
	public Balise() {
		this.posX = 0;
		this.posY = 0;
	}
	
	/**
	 * Packs both coordinates into one int, e.g. (3, 5) gives 30005; fractions are dropped by the
	 * int cast.
	 */
	public int getId() {
		return (int) ((posX*10000) + posY);
	}
	
	public float getX() {
		return posX;
	}

	public float getY() {
		return posY;
	}

	
	
}
