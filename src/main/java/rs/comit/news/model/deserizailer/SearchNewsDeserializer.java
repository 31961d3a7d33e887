/*
 * Turns one search hit from JSON into a SearchNews: the news object sits under the key "0" next to
 * a numeric "score", so the news part is parsed with a fresh Gson and the score is read as a
 * float.
 */
package rs.comit.news.model.deserizailer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import rs.comit.news.model.News;
import rs.comit.news.model.SearchNews;

public class SearchNewsDeserializer implements JsonDeserializer<SearchNews> {
    @Override
    public SearchNews deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        JsonObject jsonNews = jsonObject.getAsJsonObject("0");
        News news = new Gson().fromJson(jsonNews, News.class);
        // get returns null when "score" is absent, so a hit without it fails here with a
        // NullPointerException.
        float score = jsonObject.get("score").getAsFloat();
        return new SearchNews(news, score);
    }
}
