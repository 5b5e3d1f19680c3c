package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The menu part of a catering cart entry (CartParser): the menu's name and its items, each with
 * its order guide id, its type and its options (each with an id).
 */
public class MenuEntry implements Serializable {
    private String name;
    private List<Item> items = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public static class Item implements Serializable {
        private String guideId;
        private String type;
        private List<Option> options = new ArrayList<>();

        public String getGuideId() {
            return guideId;
        }

        public void setGuideId(String guideId) {
            this.guideId = guideId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<Option> getOptions() {
            return options;
        }

        public void setOptions(List<Option> options) {
            this.options = options;
        }
    }

    public static class Option implements Serializable {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
