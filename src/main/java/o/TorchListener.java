/*
 * Package-private holder of eighteen fields, each starting at its Java default. It declares no
 * methods.
 */
package o;

import java.util.List;

class TorchListener {
	float volume;
	String label;
	boolean active;
	String extra;
	int count;
	String rating;
	float weight;
	String source;
	String description;
	List<String> items;
	String metadata;
	boolean enabled;
	boolean selected;
	String customAction;
	String name;
	String resultKey;
	String token;
	String title;
}
