package com.example.lupingshenqi.bean;

import org.json.JSONObject;

public class NormalProblemBean$NormalProblemItemBean
{
	public String id;
	public String problem;

	public NormalProblemBean$NormalProblemItemBean(NormalProblemBean normalProblemBean, JSONObject jsonObject)
	{
		// A null object leaves both fields null; with org.json, a missing key gives an empty
		// string.
		if (jsonObject != null)
		{
			this.id = jsonObject.optString("id");
			this.problem = jsonObject.optString("problem");
		}
	}
}
