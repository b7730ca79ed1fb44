package app.diem.requestor.job_posting.repository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Source of the questions the task flow asks. The questions are held here in code; the fragments
 * match their titles literally ("Job Title:", "Job Details:", "Preferred Date:", "Equipment:"),
 * so a title changed here changes what those pages restore and show.
 */
public class QuestionDBHandler {

    /**
     * Hands the whole list to the callback, in the order the custom flow asks them, followed by
     * the two DOD (fixed-price package) questions.
     */
    public void getQuestion(QuestionDBCallback callback) {
        List<QuestionModel> list = new ArrayList<>();
        list.add(new QuestionModel("Job Title:", "What do you need done?",
                "e.g. Assemble a bookshelf", null, 50, false));
        list.add(new QuestionModel("Job Details:", "Tell us more about the job",
                "e.g. The bookshelf comes flat-packed and goes in the living room.", null, 500, false));
        // "As soon as possible" is reported as "ASAP" by TaskObjectiveFragment.
        list.add(new QuestionModel("Preferred Date:", "When do you need this done?", "",
                Arrays.asList("As soon as possible", "I'm flexible", "Choose a specific date"), 0, false));
        // The first two options are stored as "Yes" and "No"; any other answer means none is needed.
        list.add(new QuestionModel("Equipment:", "Will you provide the equipment needed?", "",
                Arrays.asList("Yes", "No", "No equipment needed"), 0, false));
        list.add(new QuestionModel("Preferred Time:", "What time of day suits you?", "", null, 0, false));
        // DOD pages show their own date and time wording; TaskObjectiveFragment still reads three
        // options before it hides them.
        list.add(new QuestionModel("Date:", "When do you want this service?", "",
                Arrays.asList("As soon as possible", "I'm flexible", "Choose a specific date"), 0, true));
        list.add(new QuestionModel("Time:", "When do you want us to arrive?", "", null, 0, true));
        callback.getQuestion(list);
    }
}
