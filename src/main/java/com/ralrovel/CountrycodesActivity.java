/*
 * Lets the user pick a country from a searchable list of dial codes and returns it to the caller.
 * The list comes from a JSON asset chosen by the current language; an AsyncTask parses and filters
 * it off the UI thread and swaps the result into the shared countries list in onPostExecute. Each
 * search submit or text change clears the list and starts a new task with the updated searchKey.
 * Tapping a row makes it the only selected country, stores it under "country" in the launching
 * Intent and finishes with RESULT_OK.
 */
package com.ralrovel;

import adapter.CountryCodeAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.SearchView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import model.Country;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utills.PreferenceUtils;
import utills.Utills;

public class CountrycodesActivity extends BaseActivity implements View.OnClickListener, CountryCodeAdapter.CheckedListner {

	private RecyclerView activity_country_listview;
	private CountryCodeAdapter adapter;
	private ActionBar actionBar;
	private SearchView searchView;
	private View actionBarView;

	/**
	 * Filter text read by each background task; null or empty means every country is kept.
	 */
	private String searchKey;

	/**
	 * The adapter gets this same instance, and it is refilled in place rather than replaced.
	 */
	private ArrayList<Country> countries = new ArrayList<Country>();

	private Country selectedCountry = null;
	/**
	 * Index, in the full asset array, of the country matching the incoming selection; written by
	 * the background task and used for scrolling.
	 */
	private int selectedposition =0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.country_codes_activity);
		initializeUI();
		// The first load runs with searchKey still null, so the whole list is shown.
		new AsyncPhoneInitTask(this).execute();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Keeps the soft keyboard open every time the screen resumes, ready for searching.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	}

	private void initializeUI() {
		initSearchView();
		// Requires the launching Intent to carry extras; with no "country" value, selectedCountry
		// stays null and nothing is preselected.
		selectedCountry = (Country) getIntent().getExtras().get("country");
		activity_country_listview = (RecyclerView) findViewById(R.id.activity_country_listview);
		LinearLayoutManager lnl = new LinearLayoutManager(this);
		activity_country_listview.setLayoutManager(lnl);
		adapter = new CountryCodeAdapter(this, countries);
		adapter.setCheckedChangeListner(this);
		activity_country_listview.setAdapter(adapter);

	}

	private void initSearchView() {
		searchView = (SearchView) findViewById(R.id.activity_country_code);

		Utills.customizeSearchView(searchView,this,R.drawable.color_cursur);
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String newText) {
				// The list is cleared before each reload so old results are not shown while the
				// task runs.
				countries.clear();
				adapter.notifyDataSetChanged();
				searchKey = newText;
				new AsyncPhoneInitTask(
						getApplicationContext()).execute();
				// Returning false leaves the SearchView to do its default handling.
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				searchKey = newText;
				countries.clear();
				adapter.notifyDataSetChanged();
				// Each keystroke starts a new task; each finished task replaces the list contents.
				new AsyncPhoneInitTask(
						getApplicationContext()).execute();
				return false;
			}
		});
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void oncheckUncheck(int position) {
		// All flags are cleared first so exactly one country ends up selected.
		for(int i=0;i<countries.size();i++){
			countries.get(i).setSelected(false);
		}
		countries.get(position).setSelected(true);
		adapter.countries = countries;
		adapter.notifyDataSetChanged();

		callBackData(countries.get(position));
	}

	private void callBackData(Country country) {
		// Reusing the launching Intent keeps its other extras and overwrites "country" with the
		// pick.
		Intent intent = getIntent();
		intent.putExtra("country", country);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	/**
	 * Inner class so that doInBackground can read searchKey and selectedCountry and onPostExecute
	 * can update the list and adapter directly.
	 */
	protected class AsyncPhoneInitTask extends
			AsyncTask<Void, Void, ArrayList<Country>> {

		private Context mContext;

		public AsyncPhoneInitTask(Context context) {
			mContext = context;
		}

		@Override
		protected ArrayList<Country> doInBackground(Void... params) {
			ArrayList<Country> result = new ArrayList<Country>();
			try {
				JSONArray array = new JSONArray(loadJSONFromAsset());
				for (int i = 0; i < array.length(); i++) {
					JSONObject object = array.getJSONObject(i);
					String countryName = object.getString("name");
					String countryCodeStr = object.getString("dial_code");
					String countryNameCode = object.getString("code");
					Country country = new Country(countryName, countryNameCode, countryCodeStr, i);
					// The index recorded is i from the unfiltered asset array, not the position in
					// the filtered result.
					if (selectedCountry != null && country.getCountryCode() == selectedCountry.getCountryCode()) {
						country.setSelected(true);
						selectedposition = i;
					}
					// A country is kept if its lowercased name starts with the lowercased key or
					// its dial code contains the key as typed, e.g. "ger" matches "Germany" and
					// "49" matches "+49".
					if (searchKey!= null && !searchKey.isEmpty()) {
						if (country
								.getName()
								.toLowerCase()
								.startsWith(
										searchKey.toLowerCase())
								||
									country.getCountryCodeStr().contains(searchKey)){
									result.add(country);
								}
					}
					else {
						result.add(country);
					}

				}

			} catch (JSONException e) {
				// On a parse error the countries collected so far are still returned.
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(ArrayList<Country> result) {
			// Runs on the UI thread, so replacing the shared list here does not race with the
			// adapter.
			countries.clear();
			countries.addAll(result);
			adapter.countries = countries;
			adapter.notifyDataSetChanged();
			activity_country_listview.scrollToPosition(selectedposition);
		}

	}

	public String loadJSONFromAsset() {
		String json = null;
		try {
			InputStream is = null;
			// A language of "en", in any case, uses country.json; every other language uses
			// country-fa.json.
			if (PreferenceUtils.getCurrentLanguge(this).equalsIgnoreCase("en")) {
				is = getAssets().open("country.json");
			}else {
				is = getAssets().open("country-fa.json");
			}
		     // The whole asset is read in one call sized by available() and decoded as UTF-8; an
		     // IOException makes the method return null.
		     int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			json = new String(buffer, "UTF-8");
		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
		return json;
	}
}
