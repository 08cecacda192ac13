/*
 * Holds a color and a time in milliseconds as a value object, with equality and hashing based on
 * both fields.
 */
package app.event;

public class Event {

    public int color;
    public long timeInMillis;

    public Event(int color, long timeInMillis) {
        this.color = color;
        this.timeInMillis = timeInMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Event.class != o.getClass()) return false;

        Event event = (Event) o;

        if (color != event.color) return false;
        return timeInMillis == event.timeInMillis;
    }

    @Override
    public int hashCode() {
        int result = color;
        result = 31 * result + (int) (timeInMillis ^ (timeInMillis >>> 32));
        result = 31 * result;
        return result;
    }

    @Override
    public String toString() {
        return "Event{" +
                "color=" + color +
                ", timeInMillis=" + timeInMillis +
                ", data=null" +
                '}';
    }
}
