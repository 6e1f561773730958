/*
 * Declares the preference keys as PrefRefs: each constant's key is its own name. The constructor
 * picked by the argument type sets one default value, and the other defaults keep Java's zero,
 * false or null. Some int defaults are read from other specifications (getDefault(), SP_DEFAULT,
 * FOREST_05_01) when the class is initialised.
 */
package com.fennedor.ginnarr.specifications.data;

import com.fennedor.ginnarr.config.preferences.PrefRefs;
import com.fennedor.ginnarr.specifications.config.ihm.ManetteSP;
import com.fennedor.ginnarr.specifications.univers.AreaSP;
import com.fennedor.ginnarr.specifications.univers.NiveauSP;
import com.fennedor.ginnarr.specifications.univers.PersonnageSP;

public enum DataRefs implements PrefRefs
{
	/**
	 * The true argument selects the boolean constructor, so for these constants getDefautInt and
	 * getDefautId stay 0.
	 */
	GAME_MUSIC(true), GAME_SOUND(true),
	MANETTE(ManetteSP.getDefault().getId()), GINNARR(PersonnageSP.getDefault().getId()),
	ID_NIVEAU_PLAN(NiveauSP.SP_DEFAULT.getId()), 
	ID_AREA_SP(AreaSP.FOREST_05_01.getId()), INDEX_AREA_ACCES(0),
	PROGRESSION_NIVEAU(0), NB_NIVEAU_TEMPSREF(0), 
	/**
	 * The 0f literal selects the float constructor, so TEMPSREF_VALEURS sets only defautFloat.
	 */
	TEMPSREF_NIVEAU(NiveauSP.SP_DEFAULT.getId()), TEMPSREF_VALEURS(0f), 
	NB_NIVEAU_TRESORS(0), 
	TRESORS_NIVEAU(NiveauSP.SP_DEFAULT.getId()), TRESORS_VALEURS(0), 
	NB_NIVEAU_ETOILES(0), 
	ETOILES_NIVEAU(NiveauSP.SP_DEFAULT.getId()), ETOILES_VALEURS(0), 
	NA;

	private String key;
	private float defautFloat;
	private int defautInt, defautId;
	private String defautString;
	private boolean defautBoolean;
	
	private DataRefs()
	{
		// An enum's toString returns its constant name when not overridden, so the key for
		// GAME_SOUND is "GAME_SOUND".
		this.key = this.toString();
	}
	
	private DataRefs(int defaut)
	{
		this.key = this.toString();
		this.defautInt = defaut;
		// Int constants store the same value as both defautInt and defautId; for example,
		// INDEX_AREA_ACCES yields 0 from both getters.
		this.defautId = defaut;
	}
	
	private DataRefs(float defaut)
	{
		this.key = this.toString();
		this.defautFloat = defaut;
	}
	
	private DataRefs(boolean defaut)
	{
		this.key = this.toString();
		this.defautBoolean = defaut;
	}
	
	private DataRefs(String defaut)
	{
		this.key = this.toString();
		this.defautString = defaut;
	}

	@Override
	public String getKey()
	{
		return key;
	}

	@Override
	public int getDefautInt()
	{
		return defautInt;
	}

	@Override
	public float getDefautFloat()
	{
		return defautFloat;
	}

	@Override
	public boolean getDefautBoolean()
	{
		return defautBoolean;
	}

	@Override
	public String getDefautString()
	{
		return defautString;
	}

	@Override
	public int getDefautId()
	{
		return defautId;
	}
	
}
