/*
 * Builds the list of check-out questions for a hunt from a fixed question catalogue held as JSON.
 * Each call parses the catalogue with Gson into a fresh QuestionsObject and indexes its questions
 * by id. It then copies selected questions into a new QuestionsObject, based on which game flags
 * the CheckOut carries. The turkey, waterfowl and geese blocks are appended in that order, so a
 * check-out with several flags gets all of those blocks joined together. The only shared state it
 * reads is the static hunt start string on UserCheckInStatusRepository, which supplies the default
 * answer for the turkey start-time question.
 */
package com.velderia.msi.wma.model.questions;

import android.util.SparseArray;

import com.google.gson.Gson;
import com.velderia.msi.wma.model.usercheckinstatus.CheckOut;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusRepository;

import java.util.ArrayList;

/**
 * Holds no instance state; all the work is done by the static method and the constant catalogue,
 * so callers never need an instance.
 */
public class QuestionsService {

    /**
     * Catalogue of every question the method can return, as a JSON object whose "getQuestions"
     * array Gson maps onto QuestionsObject and Question, so the key names must match those
     * classes' fields. dataType tells how an answer is entered: survey statement, time, number or
     * length. Each length question carries a single inner list in lengthValues: group 1 entries
     * are whole units (0 to 15 for beard, 0 to 2 for each spur) and group 2 entries are sixteenths
     * from 0 to 15/16. Only id 6 has hasDefault true. sortOrder is stored, but the add calls below
     * decide the returned order.
     */
    private static final String questionsJSON = "{\"getQuestions\":[{\"id\":14,\"question\":\"I harvested a sufficient number of ducks.\",\"isActive\":null," +
            "\"sortOrder\":1,\"questionCategoryId\":2,\"category\":\"Waterfowl\",\"dataTypeID\":5,\"dataType\":\"survey\",\"defaultValue\":null," +
            "\"hasDefault\":false,\"dropdownValues\":null,\"lengthValues\":null},{\"id\":15,\"question\":\"I saw plenty of ducks.\",\"isActive\":null," +
            "\"sortOrder\":2,\"questionCategoryId\":2,\"category\":\"Waterfowl\",\"dataTypeID\":5,\"dataType\":\"survey\",\"defaultValue\":null," +
            "\"hasDefault\":false,\"dropdownValues\":null,\"lengthValues\":null},{\"id\":16,\"question\":\"I had an enjoyable hunting experience.\"," +
            "\"isActive\":null,\"sortOrder\":3,\"questionCategoryId\":2,\"category\":\"Waterfowl\",\"dataTypeID\":5,\"dataType\":\"survey\"," +
            "\"defaultValue\":null,\"hasDefault\":false,\"dropdownValues\":null,\"lengthValues\":null},{\"id\":17," +
            "\"question\":\"I hunted in a well-managed waterfowl habitat.\",\"isActive\":null,\"sortOrder\":4,\"questionCategoryId\":2," +
            "\"category\":\"Waterfowl\",\"dataTypeID\":5,\"dataType\":\"survey\",\"defaultValue\":null,\"hasDefault\":false,\"dropdownValues\":null," +
            "\"lengthValues\":null},{\"id\":18,\"question\":\"Other parties did NOT interfere with my hunt.\",\"isActive\":null,\"sortOrder\":5," +
            "\"questionCategoryId\":2,\"category\":\"Waterfowl\",\"dataTypeID\":5,\"dataType\":\"survey\",\"defaultValue\":null,\"hasDefault\":false," +
            "\"dropdownValues\":null,\"lengthValues\":null},{\"id\":20,\"question\":\"I harvested a sufficient number of geese.\",\"isActive\":null," +
            "\"sortOrder\":1,\"questionCategoryId\":3,\"category\":\"Geese\",\"dataTypeID\":5,\"dataType\":\"survey\",\"defaultValue\":null," +
            "\"hasDefault\":false,\"dropdownValues\":null,\"lengthValues\":null},{\"id\":21,\"question\":\"I saw plenty of geese.\",\"isActive\":null," +
            "\"sortOrder\":2,\"questionCategoryId\":3,\"category\":\"Geese\",\"dataTypeID\":5,\"dataType\":\"survey\",\"defaultValue\":null," +
            "\"hasDefault\":false,\"dropdownValues\":null,\"lengthValues\":null},{\"id\":22,\"question\":\"I had an enjoyable hunting experience.\"," +
            "\"isActive\":null,\"sortOrder\":3,\"questionCategoryId\":3,\"category\":\"Geese\",\"dataTypeID\":5,\"dataType\":\"survey\"," +
            "\"defaultValue\":null,\"hasDefault\":false,\"dropdownValues\":null,\"lengthValues\":null},{\"id\":23," +
            "\"question\":\"I hunted in a well-managed waterfowl habitat.\",\"isActive\":null,\"sortOrder\":4,\"questionCategoryId\":3,\"category\":\"Geese\"," +
            "\"dataTypeID\":5,\"dataType\":\"survey\",\"defaultValue\":null,\"hasDefault\":false,\"dropdownValues\":null,\"lengthValues\":null}," +
            "{\"id\":24,\"question\":\"Other parties did NOT interfere with my hunt.\",\"isActive\":null,\"sortOrder\":5,\"questionCategoryId\":3," +
            "\"category\":\"Geese\",\"dataTypeID\":5,\"dataType\":\"survey\",\"defaultValue\":null,\"hasDefault\":false,\"dropdownValues\":null," +
            "\"lengthValues\":null},{\"id\":2,\"question\":\"Time of Harvest?\",\"isActive\":null,\"sortOrder\":2,\"questionCategoryId\":1," +
            "\"category\":\"Turkey\",\"dataTypeID\":2,\"dataType\":\"time\",\"defaultValue\":null,\"hasDefault\":false,\"dropdownValues\":null," +
            "\"lengthValues\":null},{\"id\":3,\"question\":\"Beard Length?\",\"isActive\":null,\"sortOrder\":3,\"questionCategoryId\":1," +
            "\"category\":\"Turkey\",\"dataTypeID\":9,\"dataType\":\"length\",\"defaultValue\":null,\"hasDefault\":false,\"dropdownValues\":null," +
            "\"lengthValues\":[[{\"value\":\"0\",\"group\":1},{\"value\":\"1\",\"group\":1},{\"value\":\"2\",\"group\":1},{\"value\":\"3\",\"group\":1}," +
            "{\"value\":\"4\",\"group\":1},{\"value\":\"5\",\"group\":1},{\"value\":\"6\",\"group\":1},{\"value\":\"7\",\"group\":1},{\"value\":\"8\"," +
            "\"group\":1},{\"value\":\"9\",\"group\":1},{\"value\":\"10\",\"group\":1},{\"value\":\"11\",\"group\":1},{\"value\":\"12\",\"group\":1}," +
            "{\"value\":\"13\",\"group\":1},{\"value\":\"14\",\"group\":1},{\"value\":\"15\",\"group\":1},{\"value\":\"0\",\"group\":2}," +
            "{\"value\":\"1/16\",\"group\":2},{\"value\":\"1/8\",\"group\":2},{\"value\":\"3/16\",\"group\":2},{\"value\":\"1/4\",\"group\":2}," +
            "{\"value\":\"5/16\",\"group\":2},{\"value\":\"3/8\",\"group\":2},{\"value\":\"7/16\",\"group\":2},{\"value\":\"1/2\",\"group\":2}," +
            "{\"value\":\"9/16\",\"group\":2},{\"value\":\"5/8\",\"group\":2},{\"value\":\"11/16\",\"group\":2},{\"value\":\"3/4\",\"group\":2}," +
            "{\"value\":\"13/16\",\"group\":2},{\"value\":\"7/8\",\"group\":2},{\"value\":\"15/16\",\"group\":2}]]},{\"id\":4," +
            "\"question\":\"Right Spur Length?\",\"isActive\":null,\"sortOrder\":4,\"questionCategoryId\":1,\"category\":\"Turkey\",\"dataTypeID\":9," +
            "\"dataType\":\"length\",\"defaultValue\":null,\"hasDefault\":false,\"dropdownValues\":null,\"lengthValues\":[[{\"value\":\"0\",\"group\":1}," +
            "{\"value\":\"1\",\"group\":1},{\"value\":\"2\",\"group\":1},{\"value\":\"0\",\"group\":2},{\"value\":\"1/16\",\"group\":2}," +
            "{\"value\":\"1/8\",\"group\":2},{\"value\":\"3/16\",\"group\":2},{\"value\":\"1/4\",\"group\":2},{\"value\":\"5/16\",\"group\":2}," +
            "{\"value\":\"3/8\",\"group\":2},{\"value\":\"7/16\",\"group\":2},{\"value\":\"1/2\",\"group\":2},{\"value\":\"9/16\",\"group\":2}," +
            "{\"value\":\"5/8\",\"group\":2},{\"value\":\"11/16\",\"group\":2},{\"value\":\"3/4\",\"group\":2},{\"value\":\"13/16\",\"group\":2}," +
            "{\"value\":\"7/8\",\"group\":2},{\"value\":\"15/16\",\"group\":2}]]},{\"id\":5,\"question\":\"Left Spur Length?\",\"isActive\":null," +
            "\"sortOrder\":5,\"questionCategoryId\":1,\"category\":\"Turkey\",\"dataTypeID\":9,\"dataType\":\"length\",\"defaultValue\":null," +
            "\"hasDefault\":false,\"dropdownValues\":null,\"lengthValues\":[[{\"value\":\"0\",\"group\":1},{\"value\":\"1\",\"group\":1}," +
            "{\"value\":\"2\",\"group\":1},{\"value\":\"0\",\"group\":2},{\"value\":\"1/16\",\"group\":2},{\"value\":\"1/8\",\"group\":2}," +
            "{\"value\":\"3/16\",\"group\":2},{\"value\":\"1/4\",\"group\":2},{\"value\":\"5/16\",\"group\":2},{\"value\":\"3/8\",\"group\":2}," +
            "{\"value\":\"7/16\",\"group\":2},{\"value\":\"1/2\",\"group\":2},{\"value\":\"9/16\",\"group\":2},{\"value\":\"5/8\",\"group\":2}," +
            "{\"value\":\"11/16\",\"group\":2},{\"value\":\"3/4\",\"group\":2},{\"value\":\"13/16\",\"group\":2},{\"value\":\"7/8\",\"group\":2}," +
            "{\"value\":\"15/16\",\"group\":2}]]},{\"id\":6,\"question\":\"Starting time of Hunt?\",\"isActive\":null,\"sortOrder\":6," +
            "\"questionCategoryId\":1,\"category\":\"Turkey\",\"dataTypeID\":2,\"dataType\":\"time\",\"defaultValue\":null,\"hasDefault\":true," +
            "\"dropdownValues\":null,\"lengthValues\":null},{\"id\":7,\"question\":\"Ending Time of Hunt?\",\"isActive\":null,\"sortOrder\":7," +
            "\"questionCategoryId\":1,\"category\":\"Turkey\",\"dataTypeID\":2,\"dataType\":\"time\",\"defaultValue\":null,\"hasDefault\":false," +
            "\"dropdownValues\":null,\"lengthValues\":null},{\"id\":8,\"question\":\"Number of Gobbling Turkeys heard?\",\"isActive\":null," +
            "\"sortOrder\":8,\"questionCategoryId\":1,\"category\":\"Turkey\",\"dataTypeID\":3,\"dataType\":\"number\",\"defaultValue\":null," +
            "\"hasDefault\":false,\"dropdownValues\":null,\"lengthValues\":null},{\"id\":9," +
            "\"question\":\"Estimate number of total Gobbles heard?\",\"isActive\":null,\"sortOrder\":9,\"questionCategoryId\":1,\"category\":\"Turkey\"," +
            "\"dataTypeID\":3,\"dataType\":\"number\",\"defaultValue\":null,\"hasDefault\":false,\"dropdownValues\":null,\"lengthValues\":null}," +
            "{\"id\":10,\"question\":\"Number of Adult Gobblers seen?\",\"isActive\":null,\"sortOrder\":10,\"questionCategoryId\":1," +
            "\"category\":\"Turkey\",\"dataTypeID\":3,\"dataType\":\"number\",\"defaultValue\":null,\"hasDefault\":false,\"dropdownValues\":null," +
            "\"lengthValues\":null},{\"id\":11,\"question\":\"Number of Jakes seen?\",\"isActive\":null,\"sortOrder\":11,\"questionCategoryId\":1," +
            "\"category\":\"Turkey\",\"dataTypeID\":3,\"dataType\":\"number\",\"defaultValue\":null,\"hasDefault\":false,\"dropdownValues\":null," +
            "\"lengthValues\":null},{\"id\":12,\"question\":\"Number of Hens seen?\",\"isActive\":null,\"sortOrder\":12,\"questionCategoryId\":1," +
            "\"category\":\"Turkey\",\"dataTypeID\":3,\"dataType\":\"number\",\"defaultValue\":null,\"hasDefault\":false,\"dropdownValues\":null," +
            "\"lengthValues\":null},{\"id\":25,\"question\":\"I was satisfied with my experience afield today.\",\"isActive\":null,\"sortOrder\":13," +
            "\"questionCategoryId\":1,\"category\":\"Turkey\",\"dataTypeID\":5,\"dataType\":\"survey\",\"defaultValue\":null,\"hasDefault\":false," +
            "\"dropdownValues\":null,\"lengthValues\":null},{\"id\":26," +
            "\"question\":\"The spring turkey regulations on this WMA allow for a quality hunting experience.\",\"isActive\":null," +
            "\"sortOrder\":14,\"questionCategoryId\":1,\"category\":\"Turkey\",\"dataTypeID\":5,\"dataType\":\"survey\",\"defaultValue\":null," +
            "\"hasDefault\":false,\"dropdownValues\":null,\"lengthValues\":null}]}";

    /**
     * Returns a new QuestionsObject whose list is empty, not null, when none of isTurkey,
     * isWaterfowl or isGeese is true; checkOut itself must not be null because its flags are read
     * directly. Example: a turkey check-out with getTurkeyNumber() of 1 that also has the geese
     * flag gets 13 turkey questions (ids 2 to 12, 25, 26) followed by the 5 geese ones (20 to 24),
     * 18 in all. The same turkey check-out with a count of 0 gets 9 turkey questions.
     */
    public static QuestionsObject getQuestions(CheckOut checkOut) {
        Gson gson = new Gson();

        // Parsing on every call, instead of keeping one parsed copy, gives each result its own
        // Question objects. That way the default value set on question 6 below lands only in this
        // call's result; with a shared copy, one caller's hunt start time would carry over into
        // the next result.
        QuestionsObject catalogue = gson.fromJson(questionsJSON, QuestionsObject.class);

        // Index all known questions by their id
        SparseArray<Question> questionsById = new SparseArray<>();
        // SparseArray maps int keys without boxing them. If an id were repeated in the catalogue,
        // only the last entry would remain. A lookup below for an id missing from the catalogue
        // (1, 13 and 19 are absent) would return null and add a null element to the result.
        for (Question question : catalogue.getGetQuestions()) {
            questionsById.put(question.getId(), question);
        }

        // The result is built separately so that catalogue questions not chosen for this check-out
        // are left out. Its list is set before any add, so every getGetQuestions() call below
        // appends to that same list.
        QuestionsObject questionsObject = new QuestionsObject();
        questionsObject.setGetQuestions(new ArrayList<Question>());

        if (checkOut.isTurkey()) {
            // The harvest questions (time of harvest, beard length and both spur lengths) are only
            // added when at least one turkey was taken; a count of zero or less skips them.
            if (checkOut.getTurkeyNumber() > 0) {
                questionsObject.getGetQuestions().add(questionsById.get(2));
                questionsObject.getGetQuestions().add(questionsById.get(3));
                questionsObject.getGetQuestions().add(questionsById.get(4));
                questionsObject.getGetQuestions().add(questionsById.get(5));
            }
            // Static field shared with the repository. When it is null, question 6 keeps the null
            // defaultValue it was parsed with, and the question is still added below.
            if (UserCheckInStatusRepository.checkOutHuntStart != null) {
                // Keeps the five characters at positions 11 through 15; if the stored value is an
                // ISO-8601 date-time, this is its HH:mm part. A string shorter than 16 characters
                // makes substring throw StringIndexOutOfBoundsException, so the stored format must
                // keep the time at that offset.
                questionsById.get(6).setDefaultValue(UserCheckInStatusRepository.checkOutHuntStart.substring(11, 16));
            }
            // These adds follow the catalogue's sortOrder 6 through 14 for the turkey category, so
            // the screen sees start time, end time, the five counts, then the two survey
            // statements.
            questionsObject.getGetQuestions().add(questionsById.get(6));
            questionsObject.getGetQuestions().add(questionsById.get(7));
            questionsObject.getGetQuestions().add(questionsById.get(8));
            questionsObject.getGetQuestions().add(questionsById.get(9));
            questionsObject.getGetQuestions().add(questionsById.get(10));
            questionsObject.getGetQuestions().add(questionsById.get(11));
            questionsObject.getGetQuestions().add(questionsById.get(12));
            questionsObject.getGetQuestions().add(questionsById.get(25));
            questionsObject.getGetQuestions().add(questionsById.get(26));
        }
        // A separate if rather than else-if, so a check-out marked for several kinds of game gets
        // every matching block; the waterfowl survey statements follow any turkey questions.
        if (checkOut.isWaterfowl()) {
            questionsObject.getGetQuestions().add(questionsById.get(14));
            questionsObject.getGetQuestions().add(questionsById.get(15));
            questionsObject.getGetQuestions().add(questionsById.get(16));
            questionsObject.getGetQuestions().add(questionsById.get(17));
            questionsObject.getGetQuestions().add(questionsById.get(18));
        }
        // The geese statements repeat the waterfowl wording under their own ids (20 to 24), so
        // answers stay tied to the geese category. They are appended last.
        if (checkOut.isGeese()) {
            questionsObject.getGetQuestions().add(questionsById.get(20));
            questionsObject.getGetQuestions().add(questionsById.get(21));
            questionsObject.getGetQuestions().add(questionsById.get(22));
            questionsObject.getGetQuestions().add(questionsById.get(23));
            questionsObject.getGetQuestions().add(questionsById.get(24));
        }
        // The list's order is exactly the order of the add calls above, not the sortOrder values
        // in the catalogue.
        return questionsObject;
    }
}
