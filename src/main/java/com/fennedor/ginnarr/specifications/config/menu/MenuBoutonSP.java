/*
 * Describes the menu buttons: each constant pairs a label with an origin activity, a target
 * activity and a target activity step. Of the three constructors, the three-argument one sets the
 * step to ActivityStepSP.NA. The no-argument one uses TexteSP.NA and MAIN for both activities.
 */
package com.fennedor.ginnarr.specifications.config.menu;

import com.fennedor.ginnarr.specifications.activity.ActivitySP;
import com.fennedor.ginnarr.specifications.activity.ActivityStepSP;
import com.fennedor.ginnarr.specifications.config.writer.TexteSP;

public enum MenuBoutonSP
{
	M_BOUTON_1(TexteSP.NA, ActivitySP.MAIN, ActivitySP.MAIN), 
	/**
	 * NA takes the no-argument constructor, so its origin and target are both ActivitySP.MAIN.
	 */
	NA;
	
	private TexteSP libelle;
	private ActivitySP origineActivity;
	private ActivitySP cibleActivity;
	private ActivityStepSP cibleStep;
	
	private MenuBoutonSP(TexteSP pLibelle, ActivitySP origine, ActivitySP cible)
	{
		this.libelle = pLibelle;
		this.origineActivity = origine;
		this.cibleActivity = cible;
		// Without an explicit step the target step falls back to ActivityStepSP.NA; use the
		// four-argument constructor to name one.
		this.cibleStep = ActivityStepSP.NA;
	}
	
	private MenuBoutonSP(TexteSP pLibelle, ActivitySP origine, ActivitySP cible, ActivityStepSP etapeCible)
	{
		this.libelle = pLibelle;
		this.origineActivity = origine;
		this.cibleActivity = cible;
		this.cibleStep = etapeCible;
	}
	
	private MenuBoutonSP()
	{
		this.libelle = TexteSP.NA;
		this.origineActivity = ActivitySP.MAIN;
		this.cibleActivity = ActivitySP.MAIN;
		this.cibleStep = ActivityStepSP.NA;
	}
	
	public TexteSP getLibelle()
	{
		return this.libelle;
	}

	public ActivitySP getOrigineActivity()
	{
		return this.origineActivity;
	}
	
	public ActivitySP getCibleActivity()
	{
		return this.cibleActivity;
	}
	
	public ActivityStepSP getCibleStep()
	{
		return this.cibleStep;
	}
}
