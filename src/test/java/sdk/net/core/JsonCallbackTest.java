/*
 * Exercises the JSON callbacks by feeding each one a response string through transform and then
 * onResponse, in that order, and collecting what reaches onParsed. The object callback is checked
 * with a plain class and with a generic list type, and the list callback with a list type.
 * ListCallback is checked through HttpRepository.notifySuccess, which shows that getResult returns
 * the very answer object handed in.
 */
package sdk.net.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.example.sdk.http.bean.NetResponseObjectArray;
import com.google.gson.reflect.TypeToken;

import app.core.sdk.net.repository.HttpRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JsonCallbackTest {
    static class Post {
        String id;
        String title;
    }

    private static final String POST = "{\"id\":\"42\",\"title\":\"Cook wanted\"}";
    /**
     * Two-element array; the assertions read only the second element, id 43 and title Bike.
     */
    private static final String POSTS = "[" + POST + ",{\"id\":\"43\",\"title\":\"Bike\"}]";

    @Test
    public void objectCallbackParsesIntoItsClassAndKeepsItOnEmptyInput() {
        List<Post> parsed = new ArrayList<>();
        JsonObjectCallback<Post> callback = new JsonObjectCallback<Post>(Post.class) {
            @Override
            public void onParsed(Post items) {
                parsed.add(items);
            }
        };
        // transform hands a JSON object string back unchanged.
        assertEquals(POST, callback.transform(POST));
        callback.onResponse(POST);
        // On an empty string onParsed still fires, with the Post parsed before, so parsed ends up
        // holding the same instance twice.
        callback.transform("");
        callback.onResponse("");
        assertEquals("Cook wanted", parsed.get(0).title);
        assertSame(parsed.get(0), parsed.get(1));
    }

    @Test
    public void objectAndListCallbacksParseAType() {
        List<List<Post>> parsed = new ArrayList<>();
        JsonObjectCallback<List<Post>> objectCallback =
                new JsonObjectCallback<List<Post>>(new TypeToken<List<Post>>() {}.getType()) {
            @Override
            public void onParsed(List<Post> items) {
                parsed.add(items);
            }
        };
        JsonListCallback<Post> listCallback = new JsonListCallback<Post>(new TypeToken<List<Post>>() {}.getType()) {
            @Override
            public void onParsed(List<Post> items) {
                parsed.add(items);
            }
        };
        // The object callback runs first, so parsed.get(0) is its list and parsed.get(1) is the
        // list callback's.
        objectCallback.transform(POSTS);
        objectCallback.onResponse(POSTS);
        listCallback.transform(POSTS);
        listCallback.onResponse(POSTS);
        assertEquals("43", parsed.get(0).get(1).id);
        assertEquals("Bike", parsed.get(1).get(1).title);
    }

    @Test
    public void listCallbackKeepsTheWholeAnswer() {
        ListCallback<Post> callback = new ListCallback<Post>(Post.class) {
            @Override
            public void onResponse(List<Post> result) {
            }
        };
        NetResponseObjectArray<Post> answer = new NetResponseObjectArray<>();
        // The answer is empty, because only its identity is checked, not any parsing.
        HttpRepository.notifySuccess(new HttpRepository(), callback, answer);
        assertSame(answer, callback.getResult());
    }
}
