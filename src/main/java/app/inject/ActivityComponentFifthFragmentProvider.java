package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class ActivityComponentFifthFragmentProvider implements f.a.a_2
{
    public final AppComponentImpl.ActivityComponent component;

    @Override
    public Object a()
    {
        return component.new FifthFragmentFactory(null);
    }

    public ActivityComponentFifthFragmentProvider(AppComponentImpl.ActivityComponent component)
    {
        this.component = component;
    }
}
