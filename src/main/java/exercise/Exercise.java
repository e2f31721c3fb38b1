package exercise;

/**
 * An exercise that a MenuItem stands for.
 */
public class Exercise {
}
