/*
 * Parses one titled group of problems from JSON into a title and a list of NormalProblemItemBean,
 * each holding an id and the problem text.
 */
package com.example.lupingshenqi.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NormalProblemBean
{
	public String title;
	public List problemList;

	public NormalProblemBean(JSONObject jsonObject)
	{
		// problemList is never null; it stays empty when the JSON object or its problems array
		// is null.
		this.problemList = new ArrayList();
		if (jsonObject != null)
		{
			this.title = jsonObject.optString("title");
			JSONArray problems = jsonObject.optJSONArray("problems");
			for (int i = 0; problems != null && i < problems.length(); i++)
			{
				// optJSONObject gives null for an element that is not an object, yet an item is
				// still added with null fields, so an array of 3 always yields 3 items.
				JSONObject itemObject = problems.optJSONObject(i);
				this.problemList.add(new NormalProblemItemBean(itemObject));
			}
		}
	}

	/**
	 * Inner, non-static class, so creating one requires an enclosing NormalProblemBean instance.
	 */
	public class NormalProblemItemBean
	{
		public String id;
		public String problem;

		public NormalProblemItemBean(JSONObject jsonObject)
		{
			if (jsonObject != null)
			{
				this.id = jsonObject.optString("id");
				this.problem = jsonObject.optString("problem");
			}
		}
	}
}
