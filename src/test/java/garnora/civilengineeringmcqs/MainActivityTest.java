/*
 * Drives the home screen under Robolectric: one test clicks each subject button and inspects the
 * Intent it starts, and the other loads each subject's string arrays by resource name. SUBJECTS,
 * BUTTONS and PARTS are read together by index. A subject's place in SUBJECTS must therefore match
 * its button's place in BUTTONS, and the PARTS order fixes which extra, s1 to s6, each array is
 * expected under.
 */
package garnora.civilengineeringmcqs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The home screen's subject buttons and the arrays that each hands to Quiz. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static final String[] SUBJECTS = {"concrete", "survying", "bm", "hwe", "smf"};
    static final int[] BUTTONS = {R.id.concrete_technology_btn, R.id.survying_engg_btn,
            R.id.building_materials_btn, R.id.highway_engineering_btn, R.id.building_construction_btn};
    static final String[] PARTS = {"_questions", "_op1", "_op2", "_op3", "_op4", "_correct_op"};

    /** The Intent that the home screen starts when the given subject button is clicked. */
    static Intent quizIntent(int button) {
        // Each call builds a new activity, so the next started activity is the one this click
        // produced.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(button).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    static String[] array(String subject, int part) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // The name is built from its parts; for example, subject "bm" and part 2 give bm_op2.
        // getIdentifier returns 0 for a missing name, and getStringArray then throws.
        return res.getStringArray(res.getIdentifier(subject + PARTS[part], "array",
                RuntimeEnvironment.getApplication().getPackageName()));
    }

    @Test
    public void everySubjectButtonOpensQuizWithItsOwnArrays() {
        for (int b = 0; b < BUTTONS.length; b++) {
            Intent intent = quizIntent(BUTTONS[b]);
            assertEquals(Quiz.class.getName(), intent.getComponent().getClassName());
            for (int part = 0; part < PARTS.length; part++) {
                // Extra names are 1-based: part 0 (_questions) is s1 and part 5 (_correct_op) is
                // s6.
                assertArrayEquals(array(SUBJECTS[b], part), intent.getStringArrayExtra("s" + (part + 1)));
            }
        }
    }

    /** Quiz reads the six arrays by one index and matches the answer by its text. */
    @Test
    public void everySubjectsArraysHaveOneLengthAndEachAnswerIsAnOption() {
        for (String subject : SUBJECTS) {
            String[][] arrays = new String[PARTS.length][];
            for (int part = 0; part < PARTS.length; part++) {
                arrays[part] = array(subject, part);
                // Every array is compared with the length of the question array, which at part 0
                // is compared with itself.
                assertEquals(subject + PARTS[part], arrays[0].length, arrays[part].length);
            }
            for (int q = 0; q < arrays[0].length; q++) {
                // Parts 1 to 4 are the options and part 5 is the answer, which must equal one
                // option's text exactly.
                String[] options = {arrays[1][q], arrays[2][q], arrays[3][q], arrays[4][q]};
                assertTrue(subject + " " + q, Arrays.asList(options).contains(arrays[5][q]));
            }
        }
    }
}
