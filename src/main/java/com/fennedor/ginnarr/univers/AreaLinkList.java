/*
 * Pairs each entry of a fixed link table, in call order, with an access-bloc index passed to add,
 * and returns both by a 1-based link number. The two lists grow together, so nbLink always equals
 * the size of each.
 */
package com.fennedor.ginnarr.univers;

import com.fennedor.ginnarr.specifications.univers.AreaLinkSP;

import java.util.ArrayList;
import java.util.List;

public class AreaLinkList {

/**
 * Attribut
 */
	private int nbLink;
	private List<AreaLinkSP> areaLinkList;	
	private List<Integer> indexBlocAccesList;
	// Fichier de configuration
	private AreaLinkSP[] areaLinkTable;
	/**
	 * Next unread slot of areaLinkTable; it only moves forward.
	 */
	private int pointeurLectureAreaLinkTable;
/**
 * Constructeur
 */
	public AreaLinkList(final AreaLinkSP... areaLinkTable) {
		this.nbLink = 0;
		this.areaLinkList = new ArrayList<AreaLinkSP>();
		this.indexBlocAccesList = new ArrayList<Integer>();
		// Fichier de configuration
		this.areaLinkTable = areaLinkTable;
		this.pointeurLectureAreaLinkTable = 0;
	}
/**
 * Accesseurs
 */
	public int size() {
		return this.nbLink;
	}
	public AreaLinkSP getAreaLinkSP(int numLink) {
		AreaLinkSP result = AreaLinkSP.SP_DEFAULT;
		// Link numbers start at 1, so 1 reads list index 0; any number outside 1..size() returns
		// SP_DEFAULT.
		numLink--;
		if(numLink >= 0 && numLink < this.size()) {
			result = this.areaLinkList.get(numLink);
		}
		return result;
	}
	public int getIndexBlocAcces(int numLink) {
		int result = 0;
		// Same 1-based rule as getAreaLinkSP; a number out of range yields 0.
		numLink--;
		if(numLink >= 0 && numLink < this.size()) {
			result = this.indexBlocAccesList.get(numLink);
		}
		return result;
	}
/**
 * MÃ©thode
 */
	public void add(int indexBlocAcces) {
		// Once every table entry has been used, further calls are ignored and size() stops
		// growing.
		if(this.areaLinkTable.length > this.pointeurLectureAreaLinkTable) {
			AreaLinkSP areaLinkSP = this.areaLinkTable[this.pointeurLectureAreaLinkTable];
			this.pointeurLectureAreaLinkTable++;
			this.areaLinkList.add(areaLinkSP);
			this.indexBlocAccesList.add(indexBlocAcces);
			this.nbLink++;
		}
	}
}
