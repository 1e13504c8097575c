/*
 * Runs Quiz under Robolectric with the Intent the home screen really builds, sometimes with its
 * arrays trimmed. It clicks the option RadioButtons and Next, then reads colours, counters and the
 * Intent that Next starts. pressNext returns that Intent, which is null while questions remain.
 * The tests pin down three things: only a question's first pick is scored, a pick paints the
 * answer green and the rest dark red, and the last Next passes correct and wron counts to Result.
 */
package garnora.civilengineeringmcqs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Picking options, moving on with Next and handing the counts to Result. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * BLUE is the background an option is expected to show after Next; DARK_RED is the one every
     * non-answer option shows after a pick.
     */
    private static final int BLUE = Color.rgb(0, 64, 128);
    private static final int DARK_RED = Color.rgb(128, 0, 0);

    private static RadioButton[] options(Quiz quiz) {
        return new RadioButton[] {quiz.findViewById(R.id.t_op1), quiz.findViewById(R.id.t_op2),
                quiz.findViewById(R.id.t_op3), quiz.findViewById(R.id.t_op4)};
    }

    private static void assertColours(RadioButton option, int background, int text) {
        // The background is cast, so an option without a ColorDrawable background fails with
        // ClassCastException rather than with an assertion.
        assertEquals(background, ((ColorDrawable) option.getBackground()).getColor());
        assertEquals(text, option.getCurrentTextColor());
    }

    private static Intent pressNext(Quiz quiz) {
        quiz.findViewById(R.id.t_next_btn).performClick();
        return shadowOf(quiz).getNextStartedActivity();
    }

    /**
     * Returns the index of the option whose text equals answer. With no match it runs past index 3
     * and throws ArrayIndexOutOfBoundsException.
     */
    private static int rightOption(RadioButton[] options, String answer) {
        int right = 0;
        while (!options[right].getText().toString().equals(answer)) {
            right++;
        }
        return right;
    }

    /** Only the first pick on a question counts, whether tapped again or after a wrong pick. */
    @Test
    public void aPickColoursTheAnswerGreenAndOnlyTheFirstPickCounts() {
        Intent intent = MainActivityTest.quizIntent(R.id.survying_engg_btn);
        Quiz quiz = Robolectric.buildActivity(Quiz.class, intent).setup().get();
        RadioButton[] options = options(quiz);
        int right = rightOption(options, intent.getStringArrayExtra("s6")[0]);

        // Picks right, then a wrong option, then right again; for example, right = 3 gives picks
        // 3, 0, 3. The colours must be identical after each pick, so later picks change nothing
        // shown.
        for (int pick : new int[] {right, (right + 1) % 4, right}) {
            options[pick].performClick();
            for (int i = 0; i < 4; i++) {
                assertColours(options[i], i == right ? Color.GREEN : DARK_RED,
                        i == right ? Color.BLACK : Color.WHITE);
            }
        }

        pressNext(quiz);
        right = rightOption(options, intent.getStringArrayExtra("s6")[1]);
        // Question 2 is first picked wrong, so the right pick that follows must not count.
        options[(right + 1) % 4].performClick();
        options[right].performClick();
        pressNext(quiz);
        // A Result at the third press means the test relies on this subject ending at question 3.
        // walk checks that wron is the total minus correct, so 3 - 1 gives 2.
        Intent result = pressNext(quiz);
        assertEquals(1, result.getIntExtra("correct", -1));
        assertEquals(2, result.getIntExtra("wron", -1));
    }

    /** 11 questions pass the tenth press; 10 end on it. */
    @Test
    public void nextWalksEveryQuestionPastTheTenthPressThenOpensResult() {
        // Lengths 11 and 10 fall on either side of the tenth Next press. Both are cut from the
        // concrete arrays, which need at least 11 entries, because copyOf pads with nulls.
        for (int length : new int[] {11, 10}) {
            Intent intent = MainActivityTest.quizIntent(R.id.concrete_technology_btn);
            for (int part = 1; part <= 6; part++) {
                // Overwrites each extra in place, keeping all six arrays the same length.
                intent.putExtra("s" + part, Arrays.copyOf(intent.getStringArrayExtra("s" + part), length));
            }
            walk(intent);
        }
    }

    private static void walk(Intent intent) {
        String[] questions = intent.getStringArrayExtra("s1");
        String[] first = intent.getStringArrayExtra("s2");
        String[] correct = intent.getStringArrayExtra("s6");
        Quiz quiz = Robolectric.buildActivity(Quiz.class, intent).setup().get();
        RadioButton[] options = options(quiz);
        int expected = 0;

        for (int q = 0; q < questions.length; q++) {
            assertEquals(questions[q], ((TextView) quiz.findViewById(R.id.t_ques_statment_id)).getText().toString());
            assertEquals(first[q], options[0].getText().toString());
            // Always picks the first option, so expected counts the questions whose first option
            // is the answer.
            options[0].performClick();
            expected += first[q].equals(correct[q]) ? 1 : 0;
            // The last Next is pressed after the loop, because it starts Result instead of
            // returning null.
            if (q == questions.length - 1) {
                break;
            }
            assertNull(pressNext(quiz));
            // After q+1 presses the counters show q+1 done and length-q-1 left; for example, 11
            // questions and q = 0 give 1 and 10.
            assertEquals(String.valueOf(q + 1), ((TextView) quiz.findViewById(R.id.t_increase_questions)).getText());
            assertEquals(String.valueOf(questions.length - q - 1),
                    ((TextView) quiz.findViewById(R.id.t_decrease_questions)).getText());
            // The option picked on the previous question must show reset colours on the new one.
            assertColours(options[0], BLUE, Color.WHITE);
        }

        Intent result = pressNext(quiz);
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(expected, result.getIntExtra("correct", -1));
        assertEquals(questions.length - expected, result.getIntExtra("wron", -1));
        assertTrue(quiz.isFinishing());
    }
}
