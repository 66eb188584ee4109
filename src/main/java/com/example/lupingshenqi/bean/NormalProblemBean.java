package com.example.lupingshenqi.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NormalProblemBean
{
	public String title;
	public List problemList;

	public NormalProblemBean(JSONObject paramJSONObject)
	{
		// problemList is never null; it stays empty when the JSON object or its problems array
		// is null.
		this.problemList = new ArrayList();
		if (paramJSONObject != null)
		{
			this.title = paramJSONObject.optString("title");
			JSONArray arrayosQuestions = paramJSONObject.optJSONArray("problems");
			for (int i = 0; arrayosQuestions != null && i < arrayosQuestions.length(); i++)
			{
				JSONObject localJSONObject = arrayosQuestions.optJSONObject(i);
				// Each array element becomes one item, in array order.
				this.problemList.add(new NormalProblemBean$NormalProblemItemBean(this, localJSONObject));
			}
		}
	}
}
