/*
 * Axis-aligned rectangle stored as origin and far corner, with static tests for point containment,
 * per-axis containment, rectangle overlap and inclusion. All comparisons include the edges, so
 * touching boxes count as colliding. Overlap is decided by checking the four corners of each box
 * against the other in both directions plus a crossing case, with a variant that first resizes the
 * second box around its centre.
 */
package com.fennedor.ginnarr.config.graph;

public class GraphBounds {

	private float origineX;
	private float origineY;
	private float limiteX;
	private float limiteY;

	
	/**
	 * Stores the far corner rather than the size; e.g. (10, 20, 30, 40) gives limits 40 and 60.
	 */
	public GraphBounds(float x, float y, float largeur, float hauteur) {
		this.origineX = x;
		this.origineY = y;
		this.limiteX = x + largeur;
		this.limiteY = y + hauteur;
	}
	
	public GraphBounds(GraphBounds bounds) {
		this.origineX = bounds.origineX;
		this.origineY = bounds.origineY;
		this.limiteX = bounds.limiteX;
		this.limiteY = bounds.limiteY;
	}

	/**
	 * Scales the box about its centre to the given percent of its width and height. E.g. a 0..100
	 * span at 80 loses 100*0.2/2 = 10 on each side, giving 10..90; 100 keeps the box, values above
	 * 100 enlarge it and 0 collapses it to its centre.
	 */
	public GraphBounds(GraphBounds bounds, float pourcentage) {
		float decalageX = (bounds.limiteX - bounds.origineX) * (1 - (pourcentage/100)) / 2;
		float decalageY = (bounds.limiteY - bounds.origineY) * (1 - (pourcentage/100)) / 2;
		this.origineX = bounds.origineX + decalageX;
		this.origineY = bounds.origineY + decalageY;
		this.limiteX = bounds.limiteX - decalageX;
		this.limiteY = bounds.limiteY - decalageY;
	}
	
	public void decaler(float decalageX, float decalageY) {
		origineX += decalageX;
		origineY += decalageY;
		limiteX += decalageX;
		limiteY += decalageY;
	}
	
	public static Boolean collision(GraphBounds b1, Balise p2) {
		if (b1.origineX <= p2.getX() && p2.getX() <= b1.limiteX && 
				b1.origineY <= p2.getY() && p2.getY() <= b1.limiteY) {
			return true;
		} 
		return false;
	}
	
	public static Boolean collisionAxeX(GraphBounds b1, Balise p2) {
		if (b1.origineX <= p2.getX() && p2.getX() <= b1.limiteX) {
			return true;
		} 
		return false;
	}
	
	public static Boolean collisionAxeY(GraphBounds b1, Balise p2) {
		if (b1.origineY <= p2.getY() && p2.getY() <= b1.limiteY) {
			return true;
		} 
		return false;
	}
	
	/**
	 * Only b2 is resized before testing, so at 80 a box must reach 10% into b2 on an axis before
	 * counting as a hit; b1 is used as is.
	 */
	public static Boolean collision(GraphBounds b1, GraphBounds b2, float pourcentage) {
		GraphBounds pb2 = new GraphBounds(b2, pourcentage);
		if (!evaluerCollision(b1, pb2) && !evaluerCollision(pb2, b1)) {
			return false;
		}
		return true;
	}
	
	public static Boolean collision(GraphBounds b1, GraphBounds b2) {
		// Corners and crossings are tested in both directions so that a box lying wholly inside
		// the other, or crossing it either way, still counts.
		if (!evaluerCollision(b1, b2) && !evaluerCollision(b2, b1)) {
			return false;
		}
		return true;
	}
	
	/**
	 * True when any corner of b2 lies inside b1, or when b2 crosses b1 from side to side, edges
	 * included.
	 */
	private static Boolean evaluerCollision(GraphBounds b1, GraphBounds b2) {
		if (evaluerCollisionBasGauche(b1, b2) || evaluerCollisionBasDroite(b1, b2) || 
				evaluerCollisionHautGauche(b1, b2) || evaluerCollisionHautDroite(b1, b2) ||
				evaluerCroisement(b1, b2)) {
			return true;
		}
		return false;
	}
	
	/**
	 * True when b2 is wider than b1 and b1 taller than b2, and they cross: no corner of either
	 * lies inside the other.
	 */
	private static Boolean evaluerCroisement(GraphBounds b1, GraphBounds b2) {
		if (b2.origineX <= b1.origineX && b1.limiteX <= b2.limiteX && 
				b1.origineY <= b2.origineY && b2.limiteY <= b1.limiteY) {
			return true;
		} 
		return false;
	}
	
	/**
	 * Tests b2's origin corner (minimum x and y) against b1; the three following helpers test the
	 * other three corners the same way.
	 */
	private static Boolean evaluerCollisionBasGauche(GraphBounds b1, GraphBounds b2) {
		if (b1.origineX <= b2.origineX && b2.origineX <= b1.limiteX && 
				b1.origineY <= b2.origineY && b2.origineY <= b1.limiteY) {
			return true;
		} 
		return false;
	}
	
	private static Boolean evaluerCollisionBasDroite(GraphBounds b1, GraphBounds b2) {
		if (b1.origineX <= b2.limiteX && b2.limiteX <= b1.limiteX && 
				b1.origineY <= b2.origineY && b2.origineY <= b1.limiteY) {
			return true;
		} 
		return false;
	}
	
	private static Boolean evaluerCollisionHautGauche(GraphBounds b1, GraphBounds b2) {
		if (b1.origineX <= b2.origineX && b2.origineX <= b1.limiteX && 
				b1.origineY <= b2.limiteY && b2.limiteY <= b1.limiteY) {
			return true;
		} 
		return false;
	}
	
	private static Boolean evaluerCollisionHautDroite(GraphBounds b1, GraphBounds b2) {
		if (b1.origineX <= b2.limiteX && b2.limiteX <= b1.limiteX && 
				b1.origineY <= b2.limiteY && b2.limiteY <= b1.limiteY) {
			return true;
		} 
		return false;
	}
	
	/**
	 * True when b1 lies wholly within b2, edges included; the order of the arguments matters.
	 */
	public static Boolean inclusion(GraphBounds b1, GraphBounds b2) {
		if (b1.origineX >= b2.origineX && b1.origineY >= b2.origineY && 
				b1.limiteX <= b2.limiteX && b1.limiteY <= b2.limiteY) {
				return true;
		} 
		return false;
	}
}
