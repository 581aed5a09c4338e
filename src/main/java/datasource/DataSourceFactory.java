/*
 * The items a list screen shows, from one of the event's sources (its activities, its performers):
 * each with its id, title and subtitle keys, image, colour and tags.
 */
package datasource;

import java.util.List;

public class DataSourceFactory {
    public static final ContainerFactories Companion = new ContainerFactories();

    public final Source source;

    public DataSourceFactory(Source source) {
        this.source = source;
    }

    public List<Item> items() {
        return source.items();
    }

    /** Where the items come from. */
    public interface Source {
        List<Item> items();
    }

    public static final class ContainerFactories {
        private ContainerFactories() {
        }
    }

    public static final class Item {
        public final Object id;
        public final String title;
        public final String subtitle;
        public final String image;
        public final Integer color;
        public final List<String> tags;

        public Item(Object id, String title, String subtitle, String image, Integer color, List<String> tags) {
            this.id = id;
            this.title = title;
            this.subtitle = subtitle;
            this.image = image;
            this.color = color;
            this.tags = tags;
        }
    }
}
